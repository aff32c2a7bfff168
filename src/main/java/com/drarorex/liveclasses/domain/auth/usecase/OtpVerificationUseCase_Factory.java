/*
 * Produces OtpVerificationUseCase objects for Dagger, each built around an ApiRepo fetched from
 * the stored provider when requested.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpVerificationUseCase_Factory implements Factory<OtpVerificationUseCase> {
  private final Provider<ApiRepo> apiRepoProvider;

  public OtpVerificationUseCase_Factory(Provider<ApiRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  @Override
  public OtpVerificationUseCase get() {
    // Repeated calls give distinct use case objects; the provider decides whether they share one
    // repo.
    return newInstance(apiRepoProvider.get());
  }

  public static OtpVerificationUseCase_Factory create(Provider<ApiRepo> apiRepoProvider) {
    return new OtpVerificationUseCase_Factory(apiRepoProvider);
  }

  /**
   * Builds the use case directly from an ApiRepo, bypassing any provider.
   */
  public static OtpVerificationUseCase newInstance(ApiRepo apiRepo) {
    return new OtpVerificationUseCase(apiRepo);
  }
}
