/*
 * Builds CachedRepoImpl around a CacheService. get() asks the provider for the service on every
 * call and wraps it in a new repo.
 */
package com.drarorex.data.repo;

import com.drarorex.data.service.CacheService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CachedRepoImpl_Factory implements Factory<CachedRepoImpl> {
  private final Provider<CacheService> cacheServiceProvider;

  public CachedRepoImpl_Factory(Provider<CacheService> cacheServiceProvider) {
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public CachedRepoImpl get() {
    // Whether the CacheService is shared between repos or new each time is left entirely to the
    // provider.
    return newInstance(cacheServiceProvider.get());
  }

  public static CachedRepoImpl_Factory create(Provider<CacheService> cacheServiceProvider) {
    return new CachedRepoImpl_Factory(cacheServiceProvider);
  }

  public static CachedRepoImpl newInstance(CacheService cacheService) {
    return new CachedRepoImpl(cacheService);
  }
}
