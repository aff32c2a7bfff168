/*
 * Dagger module that exposes the SocketClient as the singleton ISocket, then feeds that ISocket,
 * Gson and the authenticator into a singleton SocketManager limited to the websocket transport.
 */
package com.drarorex.data.socketio

import android.app.Application

import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.gson.Gson
import com.drarorex.liveclasses.domain.socketio.ISocket

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import timber.log.Timber

@Module
class SocketModule {

    @Singleton
    @Provides
    fun bindSocket(socket: SocketClient): ISocket = socket

    @Singleton
    @Provides
    fun bindSocketManager(
        socket: ISocket,
        gson: Gson,
        application: Application,
        authenticator: SocketManager.ISocketAuthenticator
    ): SocketManager {
        try {
            // The security provider is updated before the manager is built. A repairable Play
            // services failure is only logged, so building continues, but any other exception is
            // not caught and stops the manager from being provided.
            ProviderInstaller.installIfNeeded(application)
        } catch (e: GooglePlayServicesRepairableException) {
            Timber.e(e)
        }
        return SocketManager.Builder()
            .webSocketAuthenticator(authenticator)
            .transport(arrayOf("websocket"))
            .addSocket(socket)
            .gson(gson)
            .build()
    }
}
