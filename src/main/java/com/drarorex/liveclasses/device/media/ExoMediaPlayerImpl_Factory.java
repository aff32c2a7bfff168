/*
 * Supplies ExoMediaPlayerImpl objects to Dagger by taking a Context and a DeviceRepo from their
 * providers inside get and passing them to newInstance. Each call to get builds a new player
 * because this class keeps no instance.
 */
package com.drarorex.liveclasses.device.media;

import android.content.Context;

import com.drarorex.liveclasses.domain.repo.DeviceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoMediaPlayerImpl_Factory implements Factory<ExoMediaPlayerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceRepo> deviceDetailsRepositoryProvider;

  public ExoMediaPlayerImpl_Factory(Provider<Context> contextProvider,
      Provider<DeviceRepo> deviceDetailsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.deviceDetailsRepositoryProvider = deviceDetailsRepositoryProvider;
  }

  @Override
  public ExoMediaPlayerImpl get() {
    return newInstance(contextProvider.get(), deviceDetailsRepositoryProvider.get());
  }

  public static ExoMediaPlayerImpl_Factory create(Provider<Context> contextProvider,
      Provider<DeviceRepo> deviceDetailsRepositoryProvider) {
    return new ExoMediaPlayerImpl_Factory(contextProvider, deviceDetailsRepositoryProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the player without any
   * providers.
   */
  public static ExoMediaPlayerImpl newInstance(Context context, DeviceRepo deviceRepo) {
    return new ExoMediaPlayerImpl(context, deviceRepo);
  }
}
