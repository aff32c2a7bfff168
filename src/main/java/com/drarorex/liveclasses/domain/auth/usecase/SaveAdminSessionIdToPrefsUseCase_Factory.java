/*
 * Creates SaveAdminSessionIdToPrefsUseCase objects for Dagger from a CacheRepo supplied by a
 * provider at the moment an instance is requested.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAdminSessionIdToPrefsUseCase_Factory implements Factory<SaveAdminSessionIdToPrefsUseCase> {
  /**
   * Stored as a provider so the CacheRepo lookup is postponed until get().
   */
  private final Provider<CacheRepo> cacheRepoProvider;

  public SaveAdminSessionIdToPrefsUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public SaveAdminSessionIdToPrefsUseCase get() {
    // Every call produces a distinct use case; any sharing of the repo comes from the provider.
    return newInstance(cacheRepoProvider.get());
  }

  public static SaveAdminSessionIdToPrefsUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new SaveAdminSessionIdToPrefsUseCase_Factory(cacheRepoProvider);
  }

  /**
   * Direct construction for callers that need no provider.
   */
  public static SaveAdminSessionIdToPrefsUseCase newInstance(CacheRepo cacheRepo) {
    return new SaveAdminSessionIdToPrefsUseCase(cacheRepo);
  }
}
