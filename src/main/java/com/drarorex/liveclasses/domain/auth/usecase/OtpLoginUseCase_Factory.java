/*
 * Supplies OtpLoginUseCase instances to Dagger, wiring each to the ApiRepo that an injected
 * provider returns.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpLoginUseCase_Factory implements Factory<OtpLoginUseCase> {
  /**
   * Holds the provider, not the repo, so lookup waits until get().
   */
  private final Provider<ApiRepo> apiRepoProvider;

  public OtpLoginUseCase_Factory(Provider<ApiRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  @Override
  public OtpLoginUseCase get() {
    // Constructs a fresh use case per call from the provider's repo.
    return newInstance(apiRepoProvider.get());
  }

  public static OtpLoginUseCase_Factory create(Provider<ApiRepo> apiRepoProvider) {
    return new OtpLoginUseCase_Factory(apiRepoProvider);
  }

  public static OtpLoginUseCase newInstance(ApiRepo apiRepo) {
    return new OtpLoginUseCase(apiRepo);
  }
}
