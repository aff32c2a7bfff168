/*
 * Wraps a socket.io Socket behind ISocket and publishes its connection lifecycle as a stream of
 * SocketState values. initializeSocket tears down any previous socket and builds a new one that
 * sends the token as a query parameter, uses websocket transport only and shares one OkHttpClient.
 * It then attaches listeners that map lifecycle events to states, and connects. Callers subscribe
 * to events, emit, and observe state through a BehaviorSubject that replays the latest state to
 * new observers. While no socket exists, socket calls do nothing and the queries return false.
 */
package com.drarorex.data.socketio

import com.drarorex.liveclasses.domain.socketio.ISocket

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.net.URISyntaxException
import java.security.KeyStore

import javax.inject.Inject
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

import org.json.JSONObject

class SocketClient @Inject constructor() : ISocket {

    /**
     * Null before initializeSocket and after reset; the calls below use ?. so they do nothing
     * then.
     */
    private var ioSocket: Socket? = null
    /**
     * Built lazily by the first getDefaultOptions and reused for every later socket.
     */
    private var okHttpClient: OkHttpClient? = null
    /**
     * Seeded with NOT_INITIALIZED in init, so new observers receive a state at once.
     */
    private var socketStatusObservable = BehaviorSubject.create<ISocket.SocketState>()

    init {
        socketStatusObservable.onNext(ISocket.SocketState.NOT_INITIALIZED)
    }

    /**
     * IO.socket throws URISyntaxException for a malformed url, and initializeSocket maps that to
     * EVENT_AUTH_ERROR.
     */
    private fun createNewInstance(
            url: String,
            token: String,
            option: IO.Options = getDefaultOptions(token)
    ) {
        ioSocket = IO.socket(url, option)
    }

    override fun reset() {
        resetSocket()
    }

    private fun resetSocket() {
        // Listeners go before disconnect, so the resulting disconnect event pushes no
        // EVENT_DISCONNECT; NOT_INITIALIZED is set directly instead.
        unSubscribeAll()
        disconnect()
        ioSocket = null
        socketStatusObservable.onNext(ISocket.SocketState.NOT_INITIALIZED)
    }

    private fun getDefaultOptions(token: String): IO.Options {
        val options = IO.Options();
        options.query = "token=$token"
        options.transports = arrayOf("websocket")
        // With automatic reconnection off, connecting again after a drop is up to callers through
        // connect or initializeSocket.
        options.reconnection = false
        if (okHttpClient == null) buildSocketClient()
        options.callFactory = okHttpClient
        options.webSocketFactory = okHttpClient
        return options
    }

    /**
     * Uses a TLSv1.2 context and the first X509TrustManager from the default factory when one
     * exists; without one the builder keeps its default SSL setup.
     */
    private fun buildSocketClient() {
        val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
        ).apply { init(null as KeyStore?) }

        val sslContext = SSLContext.getInstance("TLSv1.2").apply { init(null, null, null) }

        val builder = OkHttpClient.Builder()

        getTrustManager()?.also {
            builder.sslSocketFactory(sslContext.socketFactory, it)
        }

        okHttpClient = builder.build()
    }

    private fun getTrustManager(): X509TrustManager? {
        val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                        .apply { init(null as KeyStore?) }
        val trustManagers = trustManagerFactory.trustManagers
        return trustManagers.firstOrNull { it is X509TrustManager } as? X509TrustManager
    }

    override fun initializeSocket(url: String, token: String) {
        try {
            // Resetting first removes the old socket's listeners, so two sockets never feed the
            // state stream at once.
            resetSocket()
            createNewInstance(url, token)
            addDefaultListeners()
            connect()
        } catch (e: URISyntaxException) {
            socketStatusObservable.onNext(ISocket.SocketState.EVENT_AUTH_ERROR)
        }
    }

    private fun addDefaultListeners() {
        subscribe(SocketEvents.EVENT_CONNECT, object : SocketListener {
            override fun onReceived(vararg args: Any) {
                socketStatusObservable.onNext(ISocket.SocketState.EVENT_CONNECT)
            }
        }).subscribe(SocketEvents.EVENT_CONNECTING, object : SocketListener {
            override fun onReceived(vararg args: Any) {
                socketStatusObservable.onNext(ISocket.SocketState.EVENT_CONNECTING)
            }
        }).subscribe(SocketEvents.EVENT_CONNECT_ERROR, object : SocketListener {
            override fun onReceived(vararg args: Any) {
                socketStatusObservable.onNext(ISocket.SocketState.EVENT_CONNECT_ERROR)
            }
        }).subscribe(SocketEvents.EVENT_ERROR, object : SocketListener {
            override fun onReceived(vararg args: Any) {
                // A JSONObject whose type is UnauthorizedError in any letter case, e.g.
                // {"type":"unauthorizederror"}, gives EVENT_AUTH_ERROR; any other JSONObject gives
                // NOT_INITIALIZED; a non-JSON payload gives EVENT_ERROR.
                when (args[0]) {
                    is JSONObject -> {
                        if ("UnauthorizedError".equals(
                                        (args[0] as JSONObject).optString("type"),
                                        ignoreCase = true
                                )
                        ) {
                            socketStatusObservable.onNext(ISocket.SocketState.EVENT_AUTH_ERROR)
                        } else {
                            socketStatusObservable.onNext(ISocket.SocketState.NOT_INITIALIZED)
                        }
                    }
                    else -> {
                        socketStatusObservable.onNext(ISocket.SocketState.EVENT_ERROR)
                    }
                }
            }
        }).subscribe(SocketEvents.EVENT_CONNECT_TIMEOUT, object : SocketListener {
            override fun onReceived(vararg args: Any) {
                socketStatusObservable.onNext(ISocket.SocketState.EVENT_CONNECT_TIMEOUT)
            }
        }).subscribe(SocketEvents.EVENT_DISCONNECT, object : SocketListener {
            override fun onReceived(vararg args: Any) {
                socketStatusObservable.onNext(ISocket.SocketState.EVENT_DISCONNECT)
            }
        })
    }

    override fun connect() {
        ioSocket?.connect()
    }

    override fun disconnect() {
        ioSocket?.disconnect()
    }

    override fun hasSubscribed(eventName: String): Boolean {
        return ioSocket?.hasListeners(eventName) ?: false
    }

    override fun subscribe(
            event: String,
            listener: ISocket.EmitterListener
    ): ISocket {
        // The check runs before the null-safe call, so a listener that isn't an Emitter.Listener
        // throws even when no socket exists.
        if (!(listener is Emitter.Listener)) {
            throw Throwable("use ${Emitter.Listener::class.java.simpleName} listener")
        }
        ioSocket?.on(event, listener)
        // Returning this lets calls chain, as addDefaultListeners does.
        return this
    }

    override fun unSubscribe(event: String, listener: ISocket.EmitterListener?): ISocket {
        // A null listener removes every listener for the event, default state listeners included.
        if (listener == null) {
            ioSocket?.off(event)
        } else {
            if (!(listener is Emitter.Listener)) {
                throw Throwable("use ${Emitter.Listener::class.java.simpleName} listener")
            }
            ioSocket?.off(event, listener)
        }
        return this
    }

    override fun unSubscribeAll() {
        // This also drops the default state listeners, so states stop updating until
        // initializeSocket adds them again.
        ioSocket?.off()
    }

    override fun sendEvent(event: String, vararg args: Any?) {
        ioSocket?.emit(event, *args)
    }

    override fun isConnected(): Boolean = ioSocket?.connected() ?: false

    override fun getSocketStateObservable(): Observable<ISocket.SocketState> = socketStatusObservable

    /**
     * The fallback only satisfies nullability, since the seeded subject always holds a value.
     */
    override fun getState(): ISocket.SocketState =
            socketStatusObservable.value ?: ISocket.SocketState.NOT_INITIALIZED
}
