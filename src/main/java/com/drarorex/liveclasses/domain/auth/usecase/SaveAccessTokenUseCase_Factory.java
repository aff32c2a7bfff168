/*
 * Builds SaveAccessTokenUseCase instances for Dagger, giving each the CacheRepo that an injected
 * provider returns when asked.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAccessTokenUseCase_Factory implements Factory<SaveAccessTokenUseCase> {
  /**
   * Provider is held unresolved; the repo is fetched inside get().
   */
  private final Provider<CacheRepo> cacheRepoProvider;

  public SaveAccessTokenUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public SaveAccessTokenUseCase get() {
    // Returns a newly constructed use case every time rather than a shared one.
    return newInstance(cacheRepoProvider.get());
  }

  public static SaveAccessTokenUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new SaveAccessTokenUseCase_Factory(cacheRepoProvider);
  }

  /**
   * Constructs the use case straight from a CacheRepo already in hand.
   */
  public static SaveAccessTokenUseCase newInstance(CacheRepo cacheRepo) {
    return new SaveAccessTokenUseCase(cacheRepo);
  }
}
