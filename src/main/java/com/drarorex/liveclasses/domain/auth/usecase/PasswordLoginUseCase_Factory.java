/*
 * Creates PasswordLoginUseCase instances for Dagger from an ApiRepo obtained through an injected
 * provider.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordLoginUseCase_Factory implements Factory<PasswordLoginUseCase> {
  /**
   * Kept as a provider so the ApiRepo is looked up only on demand.
   */
  private final Provider<ApiRepo> apiRepoProvider;

  public PasswordLoginUseCase_Factory(Provider<ApiRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  @Override
  public PasswordLoginUseCase get() {
    // Makes a new use case on each call; nothing is cached here.
    return newInstance(apiRepoProvider.get());
  }

  public static PasswordLoginUseCase_Factory create(Provider<ApiRepo> apiRepoProvider) {
    return new PasswordLoginUseCase_Factory(apiRepoProvider);
  }

  /**
   * Entry point for callers that already hold an ApiRepo.
   */
  public static PasswordLoginUseCase newInstance(ApiRepo apiRepo) {
    return new PasswordLoginUseCase(apiRepo);
  }
}
