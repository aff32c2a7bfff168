/*
 * Lets an EmitterListener act as a socket.io Ack by forwarding every call to onReceived.
 */
package com.drarorex.data.socketio

import com.drarorex.liveclasses.domain.socketio.ISocket

import io.socket.client.Ack

interface SocketAck : Ack, ISocket.EmitterListener {
    override fun call(vararg args: Any) {
        onReceived(*args)
    }
}
