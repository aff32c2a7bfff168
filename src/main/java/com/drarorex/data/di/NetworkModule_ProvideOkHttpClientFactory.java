/*
 * Builds an OkHttpClient by calling provideOkHttpClient on a stored NetworkModule with a
 * RefreshTokenApiService, a CacheService and a DeviceRepo. The three dependencies are held as
 * providers and resolved only when get() runs, so the constructor calls none of them. Each get()
 * resolves all three again and calls the module method again, with a null result from the module
 * turned into NullPointerException.
 */
package com.drarorex.data.di;

import com.drarorex.data.service.CacheService;
import com.drarorex.data.service.RefreshTokenApiService;
import com.drarorex.liveclasses.domain.repo.DeviceRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for {@link OkHttpClient}.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<RefreshTokenApiService> refreshTokenApiServiceProvider;

  private final Provider<CacheService> cacheServiceProvider;

  private final Provider<DeviceRepo> deviceRepoProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<RefreshTokenApiService> refreshTokenApiServiceProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<DeviceRepo> deviceRepoProvider) {
    this.module = module;
    this.refreshTokenApiServiceProvider = refreshTokenApiServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.deviceRepoProvider = deviceRepoProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the refresh-token provider is asked first; their
    // positions must match the parameters of provideOkHttpClient.
    return provideOkHttpClient(
        module,
        refreshTokenApiServiceProvider.get(),
        cacheServiceProvider.get(),
        deviceRepoProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<RefreshTokenApiService> refreshTokenApiServiceProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<DeviceRepo> deviceRepoProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, refreshTokenApiServiceProvider, cacheServiceProvider, deviceRepoProvider);
  }

  /**
   * Lets callers supply already-built dependencies, skipping the providers entirely.
   */
  public static OkHttpClient provideOkHttpClient(
      NetworkModule instance,
      RefreshTokenApiService refreshTokenApiService,
      CacheService cacheService,
      DeviceRepo deviceRepo) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(refreshTokenApiService, cacheService, deviceRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
