/*
 * Builds GetCountryFromPrefsUseCase objects, each wrapping the CacheRepo the graph provides.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryFromPrefsUseCase_Factory implements Factory<GetCountryFromPrefsUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public GetCountryFromPrefsUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public GetCountryFromPrefsUseCase get() {
    // The provider is asked for the repo on every call, and a fresh use case is made around it, so
    // callers that need a single instance must rely on scoping elsewhere in the graph.
    return newInstance(cacheRepoProvider.get());
  }

  public static GetCountryFromPrefsUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new GetCountryFromPrefsUseCase_Factory(cacheRepoProvider);
  }

  public static GetCountryFromPrefsUseCase newInstance(CacheRepo cacheRepo) {
    return new GetCountryFromPrefsUseCase(cacheRepo);
  }
}
