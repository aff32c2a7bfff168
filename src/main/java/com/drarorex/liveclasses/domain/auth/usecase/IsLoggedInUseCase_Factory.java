/*
 * Builds IsLoggedInUseCase instances for Dagger, handing each one the CacheRepo that the stored
 * provider returns at request time.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLoggedInUseCase_Factory implements Factory<IsLoggedInUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public IsLoggedInUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public IsLoggedInUseCase get() {
    // Each call asks the provider again and constructs a separate use case object.
    return newInstance(cacheRepoProvider.get());
  }

  /**
   * Static counterpart of the constructor for wiring code that holds a provider.
   */
  public static IsLoggedInUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new IsLoggedInUseCase_Factory(cacheRepoProvider);
  }

  public static IsLoggedInUseCase newInstance(CacheRepo cacheRepo) {
    return new IsLoggedInUseCase(cacheRepo);
  }
}
