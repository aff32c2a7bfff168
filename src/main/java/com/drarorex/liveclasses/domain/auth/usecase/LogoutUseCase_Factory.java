/*
 * Creates LogoutUseCase objects for Dagger from a CacheRepo obtained through a provider when an
 * instance is requested.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public LogoutUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public LogoutUseCase get() {
    // No instance is kept; every call yields a new LogoutUseCase built around the provider's
    // current result.
    return newInstance(cacheRepoProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new LogoutUseCase_Factory(cacheRepoProvider);
  }

  /**
   * Direct construction path when a CacheRepo is already available.
   */
  public static LogoutUseCase newInstance(CacheRepo cacheRepo) {
    return new LogoutUseCase(cacheRepo);
  }
}
