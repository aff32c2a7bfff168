/*
 * Supplies a Retrofit by calling provideAuthRetrofit on the NetworkModule instance given at
 * construction, with no other inputs. Each get() reruns that method, and a null result raises
 * NullPointerException.
 */
package com.drarorex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for {@link Retrofit}.
 */
public final class NetworkModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_ProvideAuthRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideAuthRetrofit(module);
  }

  public static NetworkModule_ProvideAuthRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAuthRetrofitFactory(module);
  }

  /**
   * Also callable directly with any NetworkModule instance.
   */
  public static Retrofit provideAuthRetrofit(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAuthRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
