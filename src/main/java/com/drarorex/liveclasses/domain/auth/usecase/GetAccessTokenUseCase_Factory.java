/*
 * Creates a GetAccessTokenUseCase around a CacheRepo.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccessTokenUseCase_Factory implements Factory<GetAccessTokenUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public GetAccessTokenUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public GetAccessTokenUseCase get() {
    // Each call reads the provider afresh, so whether use cases share one CacheRepo depends on how
    // CacheRepo is bound in the graph, not on this class.
    return newInstance(cacheRepoProvider.get());
  }

  public static GetAccessTokenUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new GetAccessTokenUseCase_Factory(cacheRepoProvider);
  }

  public static GetAccessTokenUseCase newInstance(CacheRepo cacheRepo) {
    return new GetAccessTokenUseCase(cacheRepo);
  }
}
