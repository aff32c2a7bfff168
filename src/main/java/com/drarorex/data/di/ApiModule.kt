/*
 * Wires the data layer into Dagger: it pulls in the network and socket modules, turns the
 * authenticated Retrofit instance and the socket manager into service interfaces, and binds each
 * domain repository interface to its implementation. The companion object holds the static
 * @Provides factories, while the abstract @Binds methods map interfaces to implementations without
 * factory code.
 */
package com.drarorex.data.di

import com.drarorex.data.repo.ApiRepoImpl
import com.drarorex.data.repo.CachedRepoImpl
import com.drarorex.data.repo.SocketRepoImpl
import com.drarorex.data.service.ApiService
import com.drarorex.data.service.SocketService
import com.drarorex.data.socketio.SocketAuthenticator
import com.drarorex.data.socketio.SocketManager
import com.drarorex.data.socketio.SocketModule
import com.drarorex.liveclasses.domain.repo.ApiRepo
import com.drarorex.liveclasses.domain.repo.CacheRepo
import com.drarorex.liveclasses.domain.repo.SocketRepo
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.processors.PublishProcessor
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class, SocketModule::class])
abstract class ApiModule {

    @Module
    companion object {
        /**
         * Uses the auth_retrofit instance, so every call goes through the OkHttp client that
         * carries the token authenticator and the header interceptor.
         */
        @Provides
        @JvmStatic
        fun bindApiService(@Named("auth_retrofit") retrofit: Retrofit): ApiService {
            return retrofit.create<ApiService>(ApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun bindEventService(socketManager: SocketManager): SocketService {
            return socketManager.create<SocketService>(SocketService::class.java)
        }

        /**
         * Singleton scope gives every injection point the same processor, so a value published by
         * one holder reaches subscribers anywhere else.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun providesLoginEvents(): PublishProcessor<Boolean> = PublishProcessor.create<Boolean>()
    }

    @Binds
    @Singleton
    abstract fun bindApiRepo(apiRepoImpl: ApiRepoImpl): ApiRepo

    @Binds
    @Singleton
    abstract fun bindCachedRepo(cacheRepoImpl: CachedRepoImpl): CacheRepo

    /**
     * This binding has no scope, unlike the repository bindings around it.
     */
    @Binds
    abstract fun bindAuthenticator(authenticator: SocketAuthenticator): SocketManager.ISocketAuthenticator

    @Binds
    @Singleton
    abstract fun bindSocketRepo(socketRepoImpl: SocketRepoImpl): SocketRepo
}
