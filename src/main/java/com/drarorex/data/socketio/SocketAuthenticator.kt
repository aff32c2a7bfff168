/*
 * Fetches a fresh JWT, websocket base URL and admin session id through getJwtTokenUseCase, stores
 * all three in preferences, then reports the URL and token through authCallback. getBaseUrl and
 * getToken read the stored values synchronously and return null on any failure. isProcessing tells
 * whether an update is in flight. The callback must be set before updateAuthentication, or the
 * result is not delivered.
 */
package com.drarorex.data.socketio

import com.drarorex.liveclasses.domain.auth.usecase.GetJwtTokenFromPrefsUseCase
import com.drarorex.liveclasses.domain.auth.usecase.GetJwtTokenUseCase
import com.drarorex.liveclasses.domain.auth.usecase.GetWebSocketBaseUrlFromPrefsUseCase
import com.drarorex.liveclasses.domain.auth.usecase.SaveAdminSessionIdToPrefsUseCase
import com.drarorex.liveclasses.domain.auth.usecase.SaveJwtTokenToPrefsUseCase
import com.drarorex.liveclasses.domain.auth.usecase.SaveWebSocketBaseUrlToPrefsUseCase
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider
import com.drarorex.liveclasses.domain.socketio.SocketAuthCallback

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

class SocketAuthenticator @Inject constructor(
        private val schedulerProvider: SchedulersProvider,
        private val getJwtTokenUseCase: GetJwtTokenUseCase,
        private val saveAdminSessionIdToPrefsUseCase: SaveAdminSessionIdToPrefsUseCase,
        private val getWebSocketBaseUrlFromPrefsUseCase: GetWebSocketBaseUrlFromPrefsUseCase,
        private val getJwtTokenFromPrefsUseCase: GetJwtTokenFromPrefsUseCase,
        private val saveJwtTokenToPrefsUseCase: SaveJwtTokenToPrefsUseCase,
        private val saveWebSocketBaseUrlToPrefsUseCase: SaveWebSocketBaseUrlToPrefsUseCase
) : SocketManager.ISocketAuthenticator {
    /**
     * Written from the io scheduler callbacks, so volatile keeps reads made from other threads
     * current.
     */
    @Volatile private var isAuthenticationProcessing = false
    var authCallback: SocketAuthCallback? = null

    override fun isProcessing(): Boolean {
        return this.isAuthenticationProcessing
    }

    override fun setAuthenticationCallback(authenticationCallback: SocketAuthCallback) {
        this.authCallback = authenticationCallback
    }

    override fun getBaseUrl(): String? {
        return try {
            getWebSocketBaseUrlFromPrefsUseCase.execute().blockingGet()
        } catch (e: Throwable) {
            null
        }
    }

    override fun getToken(): String? {
        return try {
            getJwtTokenFromPrefsUseCase.execute().blockingGet()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * The lock covers only starting the request: the method returns before any response, and
     * either callback clears the flag later.
     */
    @Synchronized
    override fun updateAuthentication() {
        isAuthenticationProcessing = true

        getJwtTokenUseCase
                .execute()
                .subscribeOn(schedulerProvider.io())
                .subscribe({ res ->
                    saveWebSocketBaseUrlToPrefsUseCase.execute(res.data?.webSocketUrl).blockingGet()
                    saveAdminSessionIdToPrefsUseCase.execute(res.data?.adminSessionId).blockingGet()
                    saveJwtTokenToPrefsUseCase.execute(res.data?.token).blockingGet()
                    // Cleared only after the three blocking saves, so getBaseUrl and getToken
                    // already return the new values once isProcessing is false.
                    isAuthenticationProcessing = false
                    // A missing URL or token is passed as an empty string.
                    authCallback?.onAuthenticated(res.data?.webSocketUrl ?: "", res.data?.token ?: "")

                }, { error ->
                    isAuthenticationProcessing = false

                    // Only HTTP 401 or 407 reach onAuthenticationError. A 500 or a network failure
                    // is only logged, and the callback hears nothing.
                    if (error is HttpException && arrayOf(401, 407).contains(error.response()?.code()))
                        authCallback?.onAuthenticationError()

                    Timber.e(error)
                })
    }
}
