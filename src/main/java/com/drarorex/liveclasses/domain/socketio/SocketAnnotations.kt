package com.drarorex.liveclasses.domain.socketio

/**
 * Marks a socket service method that connects (isConnect = true) or disconnects the socket.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CONNECT(val isConnect: Boolean)

/**
 * Marks a socket service method that emits the event; its reply becomes the return value.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class EMIT(val event: String)

/**
 * Marks a socket service method that listens to the event.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ON(val event: String)

/**
 * Marks a socket service method that returns the socket's state stream.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SocketStatus

/**
 * The parameter that is sent as the event's data (or, for CONNECT, the invalidate flag).
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Payload

/**
 * The Boolean parameter that says whether to queue the event while disconnected.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class EmitType
