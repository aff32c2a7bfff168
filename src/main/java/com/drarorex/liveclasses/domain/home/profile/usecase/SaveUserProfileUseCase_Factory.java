/*
 * Builds SaveUserProfileUseCase objects for Dagger, each backed by a CacheRepo taken from an
 * injected Provider when the instance is requested rather than when this factory is created.
 */
package com.drarorex.liveclasses.domain.home.profile.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUserProfileUseCase_Factory implements Factory<SaveUserProfileUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public SaveUserProfileUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  /**
   * The provider is queried on every call, and a new use case is constructed each time, so this
   * factory holds no cached instance.
   */
  @Override
  public SaveUserProfileUseCase get() {
    return newInstance(cacheRepoProvider.get());
  }

  public static SaveUserProfileUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new SaveUserProfileUseCase_Factory(cacheRepoProvider);
  }

  public static SaveUserProfileUseCase newInstance(CacheRepo cacheRepo) {
    return new SaveUserProfileUseCase(cacheRepo);
  }
}
