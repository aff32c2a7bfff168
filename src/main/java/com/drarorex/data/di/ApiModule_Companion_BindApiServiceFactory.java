/*
 * Supplies an ApiService by calling bindApiService on a held ApiModule.Companion instance with a
 * Retrofit taken from the provider. The companion object is fixed at construction, while the
 * Retrofit is fetched on every get(), so whether one Retrofit is shared depends on how the
 * provider behaves.
 */
package com.drarorex.data.di;

import com.drarorex.data.service.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for {@link ApiService}.
 */
public final class ApiModule_Companion_BindApiServiceFactory implements Factory<ApiService> {
  private final ApiModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_Companion_BindApiServiceFactory(
      ApiModule.Companion module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return bindApiService(module, retrofitProvider.get());
  }

  public static ApiModule_Companion_BindApiServiceFactory create(
      ApiModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_Companion_BindApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null return from the companion method is turned into a NullPointerException here.
   */
  public static ApiService bindApiService(ApiModule.Companion instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.bindApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
