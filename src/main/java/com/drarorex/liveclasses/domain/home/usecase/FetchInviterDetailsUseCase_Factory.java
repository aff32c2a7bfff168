/*
 * Builds FetchInviterDetailsUseCase objects for Dagger, each around a CacheRepo that an injected
 * Provider yields at request time rather than when this factory is constructed.
 */
package com.drarorex.liveclasses.domain.home.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchInviterDetailsUseCase_Factory implements Factory<FetchInviterDetailsUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public FetchInviterDetailsUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  /**
   * Every call queries the provider again and constructs a new use case, so this factory never
   * returns a cached object.
   */
  @Override
  public FetchInviterDetailsUseCase get() {
    return newInstance(cacheRepoProvider.get());
  }

  public static FetchInviterDetailsUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new FetchInviterDetailsUseCase_Factory(cacheRepoProvider);
  }

  public static FetchInviterDetailsUseCase newInstance(CacheRepo cacheRepo) {
    return new FetchInviterDetailsUseCase(cacheRepo);
  }
}
