/*
 * Creates SaveJwtTokenToPrefsUseCase instances for Dagger, passing each the CacheRepo supplied by
 * a provider at request time.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveJwtTokenToPrefsUseCase_Factory implements Factory<SaveJwtTokenToPrefsUseCase> {
  /**
   * Holds the provider itself so the CacheRepo is looked up lazily.
   */
  private final Provider<CacheRepo> cacheRepoProvider;

  public SaveJwtTokenToPrefsUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public SaveJwtTokenToPrefsUseCase get() {
    // Each call yields a new use case; whether it shares a repo with earlier ones depends on the
    // provider.
    return newInstance(cacheRepoProvider.get());
  }

  public static SaveJwtTokenToPrefsUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new SaveJwtTokenToPrefsUseCase_Factory(cacheRepoProvider);
  }

  /**
   * Direct path for code that already owns a CacheRepo.
   */
  public static SaveJwtTokenToPrefsUseCase newInstance(CacheRepo cacheRepo) {
    return new SaveJwtTokenToPrefsUseCase(cacheRepo);
  }
}
