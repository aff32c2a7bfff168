/*
 * Bridges socket.io's Emitter.Listener to ISocket.EmitterListener by passing every call to
 * onReceived.
 */
package com.drarorex.data.socketio

import com.drarorex.liveclasses.domain.socketio.ISocket

import io.socket.emitter.Emitter

interface SocketListener : Emitter.Listener, ISocket.EmitterListener {
    override fun call(vararg args: Any) {
        onReceived(*args)
    }

}
