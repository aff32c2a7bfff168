/*
 * Supplies a RefreshTokenApiService by handing a Retrofit from the provider to
 * provideRefreshTokenService on the stored NetworkModule. The Retrofit is requested again on every
 * get() and nothing is cached, so reuse depends on how the injected provider behaves.
 */
package com.drarorex.data.di;

import com.drarorex.data.service.RefreshTokenApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for {@link RefreshTokenApiService}.
 */
public final class NetworkModule_ProvideRefreshTokenServiceFactory
        implements Factory<RefreshTokenApiService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideRefreshTokenServiceFactory(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RefreshTokenApiService get() {
        return provideRefreshTokenService(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideRefreshTokenServiceFactory create(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideRefreshTokenServiceFactory(module, retrofitProvider);
    }

    /**
     * Static form for callers that already hold the Retrofit; a null result from the module
     * becomes a NullPointerException with the message below.
     */
    public static RefreshTokenApiService provideRefreshTokenService(
            NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideRefreshTokenService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
