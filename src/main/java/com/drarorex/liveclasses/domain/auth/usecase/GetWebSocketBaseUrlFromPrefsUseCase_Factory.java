/*
 * Supplies GetWebSocketBaseUrlFromPrefsUseCase objects to Dagger by taking a CacheRepo from an
 * injected provider and passing it to the use case constructor.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWebSocketBaseUrlFromPrefsUseCase_Factory implements Factory<GetWebSocketBaseUrlFromPrefsUseCase> {
  /**
   * Stored unresolved; the repo is fetched only when get() runs.
   */
  private final Provider<CacheRepo> cacheRepoProvider;

  public GetWebSocketBaseUrlFromPrefsUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public GetWebSocketBaseUrlFromPrefsUseCase get() {
    // Builds a new use case on each call instead of caching one.
    return newInstance(cacheRepoProvider.get());
  }

  public static GetWebSocketBaseUrlFromPrefsUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new GetWebSocketBaseUrlFromPrefsUseCase_Factory(cacheRepoProvider);
  }

  /**
   * Lets callers that already hold a CacheRepo skip the provider.
   */
  public static GetWebSocketBaseUrlFromPrefsUseCase newInstance(CacheRepo cacheRepo) {
    return new GetWebSocketBaseUrlFromPrefsUseCase(cacheRepo);
  }
}
