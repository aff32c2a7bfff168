/*
 * Builds GetJwtTokenFromPrefsUseCase objects around a CacheRepo.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetJwtTokenFromPrefsUseCase_Factory implements Factory<GetJwtTokenFromPrefsUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public GetJwtTokenFromPrefsUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public GetJwtTokenFromPrefsUseCase get() {
    // Each call reads the CacheRepo provider and builds a separate use case. Holding the provider,
    // not a repo, means the repo is only looked up when a use case is actually requested, not when
    // this factory is made.
    return newInstance(cacheRepoProvider.get());
  }

  public static GetJwtTokenFromPrefsUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new GetJwtTokenFromPrefsUseCase_Factory(cacheRepoProvider);
  }

  public static GetJwtTokenFromPrefsUseCase newInstance(CacheRepo cacheRepo) {
    return new GetJwtTokenFromPrefsUseCase(cacheRepo);
  }
}
