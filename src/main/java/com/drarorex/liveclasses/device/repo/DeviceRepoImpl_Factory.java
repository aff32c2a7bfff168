/*
 * Builds a DeviceRepoImpl from a Context taken from the stored provider, making a new repository
 * on every get call since nothing is cached here.
 */
package com.drarorex.liveclasses.device.repo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRepoImpl_Factory implements Factory<DeviceRepoImpl> {
  private final Provider<Context> contextProvider;

  public DeviceRepoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceRepoImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is fetched until get runs.
   */
  public static DeviceRepoImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceRepoImpl_Factory(contextProvider);
  }

  public static DeviceRepoImpl newInstance(Context context) {
    return new DeviceRepoImpl(context);
  }
}
