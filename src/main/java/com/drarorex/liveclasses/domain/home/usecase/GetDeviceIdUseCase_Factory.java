/*
 * Builds GetDeviceIdUseCase objects for Dagger, handing each one a DeviceRepo that an injected
 * Provider supplies at request time rather than when this factory is built.
 */
package com.drarorex.liveclasses.domain.home.usecase;

import com.drarorex.liveclasses.domain.repo.DeviceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceIdUseCase_Factory implements Factory<GetDeviceIdUseCase> {
  private final Provider<DeviceRepo> deviceRepoProvider;

  public GetDeviceIdUseCase_Factory(Provider<DeviceRepo> deviceRepoProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
  }

  /**
   * The provider is queried on every call and a new use case is constructed; nothing is cached
   * here.
   */
  @Override
  public GetDeviceIdUseCase get() {
    return newInstance(deviceRepoProvider.get());
  }

  public static GetDeviceIdUseCase_Factory create(Provider<DeviceRepo> deviceRepoProvider) {
    return new GetDeviceIdUseCase_Factory(deviceRepoProvider);
  }

  public static GetDeviceIdUseCase newInstance(DeviceRepo deviceRepo) {
    return new GetDeviceIdUseCase(deviceRepo);
  }
}
