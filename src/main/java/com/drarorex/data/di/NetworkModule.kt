/*
 * Builds the HTTP stack in two tiers: a plain Retrofit with 30-second timeouts, and an
 * authenticated Retrofit whose OkHttp client adds a token authenticator and a header interceptor.
 * The refresh-token service is created from the plain tier, and the authenticator depends on that
 * service, so refresh requests never pass through the authenticator or header interceptor they
 * serve. Both tiers point at BASE_URL and turn responses into RxJava 2 types with Gson.
 */
package com.drarorex.data.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.drarorex.data.service.CacheService
import com.drarorex.data.service.RefreshTokenApiService
import com.drarorex.data.utils.HeaderInterceptor
import com.drarorex.data.utils.UserTokenAuthenticator
import com.drarorex.liveclasses.domain.repo.DeviceRepo
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The REST server: the system property drarorex.baseUrl, else the production host. */
val BASE_URL: String = System.getProperty("drarorex.baseUrl", "https://www.service.example")

@Module
class NetworkModule {
    // No scope, so Dagger builds a new client for each injection; OkHttp asks the authenticator
    // for a retried request only when a response comes back 401.
    @Provides
    fun provideOkHttpClient(
        refreshTokenApiService: RefreshTokenApiService, cacheService: CacheService, deviceRepo: DeviceRepo
    ): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(HttpLoggingInterceptor())
        httpClient.authenticator(UserTokenAuthenticator(refreshTokenApiService, cacheService, deviceRepo))
        httpClient.addInterceptor(HeaderInterceptor(deviceRepo, cacheService))

        return httpClient.build()
    }

    @Provides
    fun provideRefreshTokenService(@Named("retrofit") retrofit: Retrofit): RefreshTokenApiService =
        retrofit.create(RefreshTokenApiService::class.java)

    // Lenient parsing accepts malformed JSON, but the Retrofit builders below call
    // GsonConverterFactory.create(), which makes its own default Gson rather than using this one.
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    @Provides
    @Named("retrofit")
    fun provideAuthRetrofit(): Retrofit {
        // No authenticator or interceptors here, unlike provideOkHttpClient.
        val httpClient = OkHttpClient.Builder()
        httpClient.connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
        httpClient.readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
        httpClient.writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS)

        return Retrofit.Builder().baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient.build()).build()
    }

    @Provides
    @Named("auth_retrofit")
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(okHttpClient).build()

}
