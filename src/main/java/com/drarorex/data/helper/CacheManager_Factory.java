/*
 * Builds a CacheManager from a Context: get() takes the Context from the stored provider and
 * passes it to newInstance. Every get() call constructs a new CacheManager rather than returning
 * an earlier one.
 */
package com.drarorex.data.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<Context> appContextProvider;

  public CacheManager_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CacheManager get() {
    return newInstance(appContextProvider.get());
  }

  public static CacheManager_Factory create(Provider<Context> appContextProvider) {
    return new CacheManager_Factory(appContextProvider);
  }

  public static CacheManager newInstance(Context appContext) {
    return new CacheManager(appContext);
  }
}
