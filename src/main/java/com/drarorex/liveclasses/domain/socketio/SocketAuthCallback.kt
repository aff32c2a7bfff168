package com.drarorex.liveclasses.domain.socketio

/**
 * Told by the authenticator when new socket credentials arrive or can't be had.
 */
interface SocketAuthCallback {
    fun onAuthenticated(baseUrl: String, token: String)

    fun onAuthenticationError()
}
