/*
 * Builds UserCachedProfileUseCase objects for Dagger, supplying each with a CacheRepo that an
 * injected Provider yields only when an instance is asked for, not when the factory is built.
 */
package com.drarorex.liveclasses.domain.home.profile.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCachedProfileUseCase_Factory implements Factory<UserCachedProfileUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public UserCachedProfileUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  /**
   * The provider is queried anew on each call and a new use case is constructed every time, so
   * repeated calls never return the same object from here.
   */
  @Override
  public UserCachedProfileUseCase get() {
    return newInstance(cacheRepoProvider.get());
  }

  public static UserCachedProfileUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new UserCachedProfileUseCase_Factory(cacheRepoProvider);
  }

  public static UserCachedProfileUseCase newInstance(CacheRepo cacheRepo) {
    return new UserCachedProfileUseCase(cacheRepo);
  }
}
