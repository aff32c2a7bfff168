/*
 * Supplies SaveWebSocketBaseUrlToPrefsUseCase instances to Dagger, wiring each to a CacheRepo that
 * the stored provider returns at request time.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveWebSocketBaseUrlToPrefsUseCase_Factory implements Factory<SaveWebSocketBaseUrlToPrefsUseCase> {
  /**
   * Keeps the provider rather than a repo so the lookup is delayed until an instance is needed.
   */
  private final Provider<CacheRepo> cacheRepoProvider;

  public SaveWebSocketBaseUrlToPrefsUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public SaveWebSocketBaseUrlToPrefsUseCase get() {
    // Builds a distinct use case on every call instead of caching one.
    return newInstance(cacheRepoProvider.get());
  }

  public static SaveWebSocketBaseUrlToPrefsUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new SaveWebSocketBaseUrlToPrefsUseCase_Factory(cacheRepoProvider);
  }

  /**
   * Skips the provider for callers that already hold a CacheRepo.
   */
  public static SaveWebSocketBaseUrlToPrefsUseCase newInstance(CacheRepo cacheRepo) {
    return new SaveWebSocketBaseUrlToPrefsUseCase(cacheRepo);
  }
}
