/*
 * Creates SignUpUseCase instances for Dagger, passing each the ApiRepo returned by the stored
 * provider when requested.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpUseCase_Factory implements Factory<SignUpUseCase> {
  /**
   * Held as a provider so the repo lookup waits until get().
   */
  private final Provider<ApiRepo> apiRepoProvider;

  public SignUpUseCase_Factory(Provider<ApiRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  @Override
  public SignUpUseCase get() {
    // Constructs a fresh SignUpUseCase per call; nothing is cached.
    return newInstance(apiRepoProvider.get());
  }

  public static SignUpUseCase_Factory create(Provider<ApiRepo> apiRepoProvider) {
    return new SignUpUseCase_Factory(apiRepoProvider);
  }

  /**
   * Direct path for callers that already own an ApiRepo.
   */
  public static SignUpUseCase newInstance(ApiRepo apiRepo) {
    return new SignUpUseCase(apiRepo);
  }
}
