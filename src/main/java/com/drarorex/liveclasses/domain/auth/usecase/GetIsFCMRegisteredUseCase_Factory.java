/*
 * Creates a GetIsFCMRegisteredUseCase over a CacheRepo.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIsFCMRegisteredUseCase_Factory implements Factory<GetIsFCMRegisteredUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public GetIsFCMRegisteredUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public GetIsFCMRegisteredUseCase get() {
    // Nothing is kept between calls: the repo comes from the provider each time and a new use case
    // wraps it, so whether the repo is shared is settled by how the graph binds it.
    return newInstance(cacheRepoProvider.get());
  }

  public static GetIsFCMRegisteredUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new GetIsFCMRegisteredUseCase_Factory(cacheRepoProvider);
  }

  public static GetIsFCMRegisteredUseCase newInstance(CacheRepo cacheRepo) {
    return new GetIsFCMRegisteredUseCase(cacheRepo);
  }
}
