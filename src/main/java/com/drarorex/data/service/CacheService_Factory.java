/*
 * Builds CacheService from a Context, Gson, a CacheManager and a PublishProcessor of Boolean
 * values named loginEvent. All four are resolved eagerly in get(), so obtaining a CacheService
 * also obtains a CacheManager from its provider right away.
 */
package com.drarorex.data.service;

import android.content.Context;

import com.google.gson.Gson;
import com.drarorex.data.helper.CacheManager;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class CacheService_Factory implements Factory<CacheService> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventProvider;

  public CacheService_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<PublishProcessor<Boolean>> loginEventProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.loginEventProvider = loginEventProvider;
  }

  @Override
  public CacheService get() {
    // Unlike the repo factories, nothing here is wrapped in a Lazy. A failure in any of the four
    // providers therefore surfaces while the service is being built, not on its first use.
    return newInstance(contextProvider.get(), gsonProvider.get(), cacheManagerProvider.get(), loginEventProvider.get());
  }

  public static CacheService_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<PublishProcessor<Boolean>> loginEventProvider) {
    return new CacheService_Factory(contextProvider, gsonProvider, cacheManagerProvider, loginEventProvider);
  }

  public static CacheService newInstance(Context context, Gson gson, CacheManager cacheManager,
      PublishProcessor<Boolean> loginEvent) {
    return new CacheService(context, gson, cacheManager, loginEvent);
  }
}
