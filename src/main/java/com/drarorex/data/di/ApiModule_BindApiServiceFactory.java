/*
 * Supplies an ApiService by taking a Retrofit from the injected provider and passing it to the
 * static ApiModule.bindApiService method. Nothing is cached here, so each get() call asks the
 * provider again and reruns the module method.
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
public final class ApiModule_BindApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_BindApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return bindApiService(retrofitProvider.get());
  }

  public static ApiModule_BindApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_BindApiServiceFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module method returns null.
   */
  public static ApiService bindApiService(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        ApiModule.bindApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
