/*
 * Supplies ResetPasswordUseCase objects to Dagger, passing each the ApiRepo returned by the stored
 * provider at request time.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<ApiRepo> apiRepoProvider;

  public ResetPasswordUseCase_Factory(Provider<ApiRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // Each invocation queries the provider and builds a separate use case.
    return newInstance(apiRepoProvider.get());
  }

  /**
   * Static wrapper around the constructor for provider-based wiring.
   */
  public static ResetPasswordUseCase_Factory create(Provider<ApiRepo> apiRepoProvider) {
    return new ResetPasswordUseCase_Factory(apiRepoProvider);
  }

  public static ResetPasswordUseCase newInstance(ApiRepo apiRepo) {
    return new ResetPasswordUseCase(apiRepo);
  }
}
