/*
 * Creates a GetCountryCodeUseCase over a CacheRepo for the dependency graph.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryCodeUseCase_Factory implements Factory<GetCountryCodeUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public GetCountryCodeUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public GetCountryCodeUseCase get() {
    // No instance is cached here: each get() builds a new use case and fetches the CacheRepo from
    // its provider first, so any sharing comes from the repo's scoping.
    return newInstance(cacheRepoProvider.get());
  }

  public static GetCountryCodeUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new GetCountryCodeUseCase_Factory(cacheRepoProvider);
  }

  public static GetCountryCodeUseCase newInstance(CacheRepo cacheRepo) {
    return new GetCountryCodeUseCase(cacheRepo);
  }
}
