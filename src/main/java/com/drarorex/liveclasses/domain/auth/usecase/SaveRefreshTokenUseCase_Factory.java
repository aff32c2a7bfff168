/*
 * Creates SaveRefreshTokenUseCase objects for Dagger from a CacheRepo obtained through an injected
 * provider on each request.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveRefreshTokenUseCase_Factory implements Factory<SaveRefreshTokenUseCase> {
  /**
   * Stored unresolved so the CacheRepo is fetched only inside get().
   */
  private final Provider<CacheRepo> cacheRepoProvider;

  public SaveRefreshTokenUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public SaveRefreshTokenUseCase get() {
    // Returns a freshly built use case per call; no instance is retained.
    return newInstance(cacheRepoProvider.get());
  }

  public static SaveRefreshTokenUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new SaveRefreshTokenUseCase_Factory(cacheRepoProvider);
  }

  /**
   * Direct construction path when a CacheRepo is already in hand.
   */
  public static SaveRefreshTokenUseCase newInstance(CacheRepo cacheRepo) {
    return new SaveRefreshTokenUseCase(cacheRepo);
  }
}
