/*
 * Supplies VerifySmsCodeUseCase objects to Dagger by taking an ApiRepo from an injected provider
 * and handing it to the constructor.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifySmsCodeUseCase_Factory implements Factory<VerifySmsCodeUseCase> {
  private final Provider<ApiRepo> apiRepoProvider;

  public VerifySmsCodeUseCase_Factory(Provider<ApiRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  @Override
  public VerifySmsCodeUseCase get() {
    // Every call builds a separate use case from the provider's current result.
    return newInstance(apiRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor for provider-based wiring.
   */
  public static VerifySmsCodeUseCase_Factory create(Provider<ApiRepo> apiRepoProvider) {
    return new VerifySmsCodeUseCase_Factory(apiRepoProvider);
  }

  /**
   * Builds the use case without a provider when an ApiRepo is at hand.
   */
  public static VerifySmsCodeUseCase newInstance(ApiRepo apiRepo) {
    return new VerifySmsCodeUseCase(apiRepo);
  }
}
