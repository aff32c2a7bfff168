package com.drarorex.liveclasses.domain.socketio

import io.reactivex.Observable

/**
 * A socket.io connection as the data layer drives it: set up with a URL and token, listened to by
 * event name and watched through its state.
 */
interface ISocket {

    fun initializeSocket(url: String, token: String)

    fun reset()

    fun connect()

    fun disconnect()

    fun isConnected(): Boolean

    fun hasSubscribed(eventName: String): Boolean

    fun subscribe(event: String, listener: EmitterListener): ISocket

    fun unSubscribe(event: String, listener: EmitterListener? = null): ISocket

    fun unSubscribeAll()

    fun sendEvent(event: String, vararg args: Any?)

    fun getSocketStateObservable(): Observable<SocketState>

    fun getState(): SocketState

    interface EmitterListener {
        fun onReceived(vararg args: Any)
    }

    enum class SocketState(val value: String) {
        NOT_INITIALIZED("not_initialized"),
        EVENT_CONNECTING("connecting"),
        EVENT_CONNECT("connect"),
        EVENT_CONNECT_ERROR("connect_error"),
        EVENT_CONNECT_TIMEOUT("connect_timeout"),
        EVENT_ERROR("error"),
        EVENT_AUTH_ERROR("auth_error"),
        EVENT_DISCONNECT("disconnect")
    }
}
