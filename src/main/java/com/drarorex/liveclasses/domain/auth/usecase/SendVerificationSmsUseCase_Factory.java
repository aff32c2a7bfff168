/*
 * Produces SendVerificationSmsUseCase objects for Dagger, each constructed around an ApiRepo
 * fetched from an injected provider.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendVerificationSmsUseCase_Factory implements Factory<SendVerificationSmsUseCase> {
  /**
   * Provider is kept unresolved; the ApiRepo is obtained inside get().
   */
  private final Provider<ApiRepo> apiRepoProvider;

  public SendVerificationSmsUseCase_Factory(Provider<ApiRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  @Override
  public SendVerificationSmsUseCase get() {
    // Each call yields a new use case, asking the provider again every time.
    return newInstance(apiRepoProvider.get());
  }

  public static SendVerificationSmsUseCase_Factory create(Provider<ApiRepo> apiRepoProvider) {
    return new SendVerificationSmsUseCase_Factory(apiRepoProvider);
  }

  /**
   * Builds the use case straight from an ApiRepo the caller supplies.
   */
  public static SendVerificationSmsUseCase newInstance(ApiRepo apiRepo) {
    return new SendVerificationSmsUseCase(apiRepo);
  }
}
