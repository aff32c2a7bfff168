/*
 * Wraps an ISocket connection with authentication, reconnection, event listeners and a queue of
 * outgoing events, and turns annotated interfaces into proxies whose calls become those
 * operations. Socket state changes are handled one at a time on a dedicated HandlerThread: a
 * connect flushes queued emits, an auth error asks the authenticator for fresh credentials, and
 * connection errors schedule a delayed reconnect. The authenticator reports back through
 * SocketAuthCallback, which resets the socket and runs connect again. Listeners registered through
 * on are kept so they can be bound again whenever the socket is re-initialized, and the lock
 * object guards the queue and the connect decision.
 */
package com.drarorex.data.socketio

import android.os.Handler
import android.os.HandlerThread

import com.google.gson.Gson
import com.drarorex.data.constant.toListOrObject
import com.drarorex.data.extensions.checkAndDispose
import com.drarorex.liveclasses.domain.socketio.CONNECT
import com.drarorex.liveclasses.domain.socketio.EMIT
import com.drarorex.liveclasses.domain.socketio.EmitType
import com.drarorex.liveclasses.domain.socketio.ISocket
import com.drarorex.liveclasses.domain.socketio.ON
import com.drarorex.liveclasses.domain.socketio.Payload
import com.drarorex.liveclasses.domain.socketio.SocketAuthCallback
import com.drarorex.liveclasses.domain.socketio.SocketStatus

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Built only through Builder. It registers itself as the authenticator's callback, so credential
 * results come back through onAuthenticated and onAuthenticationError.
 */
class SocketManager private constructor(
    val ioSocket: ISocket,
    private val authenticator: ISocketAuthenticator,
    val gson: Gson,
    private val socketReconnection: SocketReconnection,
    private val autoConnect: Boolean = false
) : SocketAuthCallback {

    companion object {
        /**
         * These Int codes are what SocketReconnection.policy holds and what tryReconnect and init
         * compare against.
         */
        const val POLICY_AUTO_RECONNECT = 0
        const val POLICY_DISABLE_RECONNECT = 1
        const val POLICY_TIMED_RECONNECT = 2
        const val POLICY_COUNT_RECONNECT = 3
        /**
         * Event name used to acknowledge a server reply that arrives with three arguments.
         */
        const val ACK = "ack"
        enum class ReconnectionPolicy() {
            POLICY_AUTO_RECONNECT,      // it will be in retry mode infinitely
            POLICY_DISABLE_RECONNECT,   // disable reconnection completely
            POLICY_TIMED_RECONNECT,
            POLICY_COUNT_RECONNECT      // after reconnection count it will stop trying to reconnect
        }
    }

    /**
     * Created by invalidate and replaced on each call; holds the reconnect timers. While it is
     * still null, delayRun's timers are not added to it.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Counts credential refresh requests. It is capped by MAX_SERVICE_CONNECT_RETRY and reset on a
     * successful connect, on invalidate, on connectOrDisconnect and on disconnectAndDestroy.
     */
    private var retryCount = 0
    /**
     * Reconnect attempts under POLICY_COUNT_RECONNECT. With value 3, the third tryReconnect
     * computes ++reconnectTime = 3, which is not < 3, so reconnection stops.
     */
    private var reconnectTime = 0
    private val MAX_SERVICE_CONNECT_RETRY = 3

    /**
     * The last state handled; repeated identical states are filtered out before they reach the
     * event thread.
     */
    var socketOldState: ISocket.SocketState? = null
    private var socketStateDisposable: Disposable? = null

    /**
     * Event name to listener. Entries outlive socket re-creation so subscribeExistingEvents can
     * bind them again.
     */
    private var eventMap: ConcurrentHashMap<String, ObservableEventListener<*>> = ConcurrentHashMap()
    /**
     * Holds events emitted with forceEmit while disconnected. LinkedList.push adds at the head and
     * pop removes from the head, so the most recently queued event is sent first.
     */
    var eventQueue: LinkedList<EventDetails> = LinkedList()
    private var tryToReconnect = true
    val eventThread = EventThread()
    val lock = Any()
    /**
     * Starts true, so tryReconnect does nothing until connect has run once. disconnect sets it
     * back to true.
     */
    private var isForceDisconnect = true

    /**
     * The thread is started before anything can post to it. State observation begins after the
     * optional initial connect.
     */
    init {
        eventThread.start()
        authenticator.setAuthenticationCallback(this)
        tryToReconnect =  socketReconnection.policy != POLICY_DISABLE_RECONNECT
        if(autoConnect) {
            connect()
        }
        observeSocketState()
    }

    private fun observeSocketState() {
        // Each new state is posted to the event thread, so handlers never run concurrently with
        // each other.
        socketStateDisposable = ioSocket.getSocketStateObservable()
            .filter { it != socketOldState }
            .subscribe({
                Timber.d(it.value)
                // Recorded before posting, so a burst of the same state is handled only once.
                socketOldState = it
                eventThread.post{
                    when (it) {
                        ISocket.SocketState.EVENT_CONNECT -> {
                            onSocketConnected()
                        }
                        ISocket.SocketState.EVENT_AUTH_ERROR -> {
                            updateAuthentication()
                        }
                        ISocket.SocketState.EVENT_ERROR,
                        ISocket.SocketState.EVENT_CONNECT_TIMEOUT,
                        ISocket.SocketState.EVENT_CONNECT_ERROR -> {
                            tryReconnect()
                        }
                        else -> {
                        }
                    }
                }
            }, {

            })
    }

    /**
     * Runs on the event thread. The !! calls rely on connect having reached invalidate only after
     * it checked that both URL and token are non-blank. Afterwards, every stored listener is bound
     * to the new socket.
     */
    private fun instantiateIoSocket() {
        eventThread.post{
            ioSocket.initializeSocket(authenticator.getBaseUrl()!!, authenticator.getToken()!!)
            subscribeExistingEvents()
        }
    }

    /**
     * At most three refresh requests are made until retryCount is reset. No request is made while
     * the authenticator is already busy. The outcome arrives asynchronously through the
     * SocketAuthCallback methods.
     */
    internal fun updateAuthentication() {
        if(retryCount < MAX_SERVICE_CONNECT_RETRY &&
            !authenticator.isProcessing()) {
            retryCount++
            authenticator.updateAuthentication()
        }
    }

    /**
     * Runs block on the computation scheduler after timer milliseconds. Timer errors are ignored.
     */
    private fun delayRun(timer: Long, block: () -> Unit) {
        val timerDisposable: Disposable = Observable.timer(timer, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .subscribe({
                block()
            }, {

            })
        compositeDisposable?.add(timerDisposable)
    }

    /**
     * Schedules connect after 3000 ms and checks isForceDisconnect again when the timer fires, so
     * a disconnect during the wait cancels the attempt. The policy then decides whether the next
     * error may retry.
     */
    internal fun tryReconnect() {
        if (!tryToReconnect || isForceDisconnect) {
            return
        }
        delayRun(3000) {
            if (!isForceDisconnect) {
                connect()
            }
        }
        // TIMED keeps the current flag and AUTO keeps retrying. Any unknown policy code turns
        // retrying off.
        tryToReconnect = when (socketReconnection.policy) {
            POLICY_AUTO_RECONNECT -> true
            POLICY_TIMED_RECONNECT -> tryToReconnect
            POLICY_DISABLE_RECONNECT -> false
            POLICY_COUNT_RECONNECT -> (++reconnectTime < socketReconnection.value)
            else -> false
        }
    }

    /**
     * Restores the retry flag that errors may have cleared, sends everything queued while offline,
     * and resets both counters for the next failure sequence.
     */
    internal fun onSocketConnected() {
        tryToReconnect = socketReconnection.policy != POLICY_DISABLE_RECONNECT
        emitExistingEvents()
        retryCount = 0
        reconnectTime = 0
    }

    /**
     * Calls off before each subscribe so a listener is never bound twice after the socket is
     * re-created.
     */
    private fun subscribeExistingEvents() {
        Timber.i("Events: %s", "This is getting called")
        eventMap.onEach {
            off(it.key)
            if(!ioSocket.hasSubscribed(it.key)) {
                Timber.i("Events: %s", it.key)
                ioSocket.subscribe(it.key, it.value)
            }
        }
    }

    /**
     * Stops as soon as the queue empties or the socket drops, leaving the rest queued. Each pop
     * happens under the lock. runCatching keeps one failing send from ending the loop. Entries
     * carrying an ack use the three-argument send, so their Single still gets a reply.
     */
    private fun emitExistingEvents() {
        while (eventQueue.isNotEmpty() && ioSocket.isConnected()) {
            Result.runCatching {
                val queue = synchronized(lock) { eventQueue.pop() }
                if (queue.ack == null) {
                    ioSocket.sendEvent(queue.event, queue.data)
                } else
                    ioSocket.sendEvent(queue.event,queue.data, queue.ack)
            }
        }
    }

    /**
     * Clears isForceDisconnect before anything else so reconnect timers may fire afterwards. The
     * checks run in order: a missing URL or a missing token triggers a credential refresh, an
     * uninitialized socket is built through invalidate, and an initialized socket is simply
     * connected. While the authenticator is busy, nothing happens.
     */
    internal fun connect() {
        isForceDisconnect = false
        synchronized(lock) {
            if(authenticator.isProcessing()) {
                Timber.d("url and token fetching is processing")
                return
            }
            if (authenticator.getBaseUrl().isNullOrBlank()) {
                updateAuthentication()
            } else if (authenticator.getToken().isNullOrBlank()) {
                updateAuthentication()
            } else if (!isInitialised()) {
                invalidate()
            } else if (!ioSocket.isConnected()) {
                ioSocket.connect()
            } else {
                Timber.d("Socket already connected")
            }
        }
    }

    /**
     * Marks the disconnect as deliberate so state-driven reconnects are suppressed.
     */
    private fun disconnect() {
        ioSocket.disconnect()
        isForceDisconnect = true
    }

    /**
     * Cancels pending reconnect timers by disposing the old container, then posts socket creation
     * to the event thread.
     */
    private fun invalidate() {
        retryCount = 0
        compositeDisposable.checkAndDispose()
        compositeDisposable = CompositeDisposable()
        instantiateIoSocket()
    }

    /**
     * Keeps one listener per event name. A later call for the same event returns the first
     * PublishSubject cast to T, whatever expectedDataType it passes. Subscribers see only events
     * that arrive after they subscribe.
     */
    @Synchronized
    fun <T> on(event: String, expectedDataType: Class<T>): Observable<T> {
        if (!eventMap.containsKey(event)) {
            synchronized(lock) {
                val subject: PublishSubject<T> = PublishSubject.create<T>()
                val eventListener = ObservableEventListener(
                    event,
                    subject,
                    gson,
                    expectedDataType
                )
                eventMap[event] = eventListener
                off(event)
                if (!ioSocket.hasSubscribed(event)) {
                    ioSocket.subscribe(event, eventListener)
                }
            }
        }
        return eventMap[event]?.publisher as Observable<T>
    }


    /**
     * Only unbinds the socket listener. The eventMap entry stays, so the listener is bound again
     * on the next re-initialization.
     */
    fun off(event: String) {
        ioSocket.unSubscribe(event)
    }

    private fun isInitialised(): Boolean {
        return ioSocket.getState() != ISocket.SocketState.NOT_INITIALIZED
    }


    /**
     * Fire-and-forget send. Strings are sent as they are and other values are serialized as Gson
     * JSON. When the socket is disconnected and forceEmit is false, the event is dropped. When
     * forced, it is queued and a connect is started.
     */
    internal fun emit(event: String, data: Any?, forceEmit: Boolean = false) {
        synchronized(lock) {
            if (ioSocket.isConnected() || forceEmit) {
                if(!ioSocket.isConnected()) {
                    eventQueue.push(EventDetails(event, if (data is String) data else gson.toJson(data), null))
                    connect()
                } else {
                    ioSocket.sendEvent(event, if (data is String) data else gson.toJson(data))
                }
            }
        }
    }

    /**
     * rawData is converted before Single.create: a JSONObject is used as is, a String is parsed,
     * any other value goes through Gson, and null stays null. A String that is not JSON therefore
     * throws JSONException at call time rather than through the Single.
     */
    @Synchronized
    @Throws(JSONException::class)
    fun <ResType> emit(
        event: String,
        rawData: Any?,
        expectedResponseType: Class<ResType>,
        forceEmit: Boolean = false
    ): Single<ResType> {
        val jsonData = when (rawData) {
            is JSONObject -> rawData
            is String -> JSONObject(rawData)
            is Any -> JSONObject(gson.toJson(rawData))
            else -> null
        }
        return Single.create { subscriber ->
            val socketAck: SocketAck = object : SocketAck {
                // The argument count selects the outcome. One argument is an error carrying
                // args[0]. Two or three arguments carry the payload in args[1], and a third
                // argument is additionally acknowledged. Any other count leaves the Single
                // pending.
                override fun onReceived(vararg args: Any) {
                    when (args.size) {
                        1 -> try {
                            subscriber.tryOnError(Throwable(args[0].toString()))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            subscriber.tryOnError(Throwable("Error parsing response"))
                        }
                        2 -> try {
                            // JSONObject and String results are built directly. Other types go
                            // through toListOrObject, which receives the raw class, e.g. List
                            // rather than List<Foo>.
                            when(expectedResponseType) {
                                JSONObject::class.java -> subscriber.onSuccess(JSONObject(args[1].toString()) as ResType)
                                String::class.java -> subscriber.onSuccess(args[1].toString() as ResType)
                                else -> subscriber.onSuccess(
                                    gson.toListOrObject(
                                        args[1].toString(),
                                        expectedResponseType
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            subscriber.tryOnError(Throwable("Error parsing response"))
                        }
                        3 -> {
                            try {
                                when(expectedResponseType) {
                                    JSONObject::class.java -> subscriber.onSuccess(JSONObject(args[1].toString()) as ResType)
                                    String::class.java -> subscriber.onSuccess(args[1].toString() as ResType)
                                    else -> subscriber.onSuccess(
                                        gson.toListOrObject(
                                            args[1].toString(),
                                            expectedResponseType
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                subscriber.tryOnError(Throwable("Error parsing response"))
                            }
                            // The acknowledgement is a String, so it is sent unchanged.
                            // forceEmit=true queues it if the socket dropped meanwhile.
                            emit(ACK, args[2].toString(), true)
                        }
                    }
                }
            }
            Timber.i("$event : $jsonData")
            // The connection check and the queueing happen under the same lock as
            // emitExistingEvents' pop, so an event is either sent now or queued, never lost
            // between the two.
            synchronized(lock) {
                if(!ioSocket.isConnected() && !forceEmit) {
                    subscriber.tryOnError(Throwable("Socket is not Connected"))
                } else if(!ioSocket.isConnected()){
                    // The ack travels with the queued entry, so the Single resolves once the queue
                    // is flushed after connecting.
                    eventQueue.push(EventDetails(event, jsonData, socketAck))
                    connect()
                } else {
                    ioSocket.sendEvent(event, jsonData, socketAck)
                }
            }
        }
    }

    /**
     * If either value is blank, nothing happens.
     */
    override fun onAuthenticated(baseUrl: String, token: String) {
        if (baseUrl.isNotBlank() && !token.isBlank()) {
            reconnect()
        }
    }

    /**
     * Resets the socket, then runs connect's checks again with the authenticator's current URL and
     * token.
     */
    private fun reconnect() {
        ioSocket.reset()
        connect()
    }

    /**
     * Retries through updateAuthentication, which applies the same three-attempt limit.
     */
    override fun onAuthenticationError() {
        updateAuthentication()
    }

    /**
     * Removes every socket subscription and stored listener, drops all queued events and cancels
     * the reconnect timers. It returns true in every case.
     */
    fun disconnectAndDestroy(): Boolean {
        retryCount = 0
        ioSocket.unSubscribeAll()
        ioSocket.disconnect()
        eventMap.clear()
        eventQueue.clear()
        compositeDisposable.checkAndDispose()
        return true
    }

    /**
     * Only a plain interface with no super-interfaces is accepted. Methods declared on Object,
     * such as toString, run on the handler itself, and every other call is translated by
     * adaptService.
     */
    fun <T> create(service: Class<T>): T {
        require(service.isInterface) { "API declarations must be interfaces." }
        require(service.interfaces.isEmpty()) { "API interfaces must not extend other interfaces." }
        return Proxy.newProxyInstance(
            service.classLoader,
            arrayOf<Class<*>>(service),
            object : InvocationHandler {
                override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
                    if (method.declaringClass == Any::class.java) {
                        return method.invoke(this, *(args ?: emptyArray()))
                    }else{
                        return adaptService(method, args)
                    }
                }
            }
        ) as T
    }

    /**
     * With invalidate true, the socket is reset before connect, and the refresh counter is cleared
     * either way.
     */
    private fun connectOrDisconnect(connect: Boolean, invalidate: Boolean) {
        if (connect) {
            if (invalidate)
                ioSocket.reset()
            retryCount = 0
            connect()
        } else
            disconnect()
    }

    /**
     * Only the method's first annotation and each parameter's first annotation are read. CONNECT
     * and EMIT with a void or Unit return act immediately, while a Completable return defers the
     * action until subscription. ON uses the return type's first type argument, e.g.
     * Observable<Message> becomes on(event, Message::class.java). EMIT with Single<Foo>,
     * Observable<Foo> or Flowable<Foo> sends with an ack and converts the reply Single to that
     * type.
     */
    private fun adaptService(method: Method, args: Array<Any>?): Any {
        val returnType = method.genericReturnType
        val annotations = method.annotations
        val parameterTypes = method.genericParameterTypes
        val parameterAnnotationsArray: Array<Array<Annotation>> = method.parameterAnnotations
        if (annotations.isNotEmpty()) {
            val methodAnnotation = annotations[0]
            if (methodAnnotation is CONNECT) {
                var invalidate: Boolean? = null
                parameterAnnotationsArray?.forEachIndexed { index, parameterAnnotations ->
                    val singleParameterAnnotation = parameterAnnotations.firstOrNull()
                    if (singleParameterAnnotation is Payload) {
                        invalidate = args?.get(index) as? Boolean ?: false
                    }
                }
                when {
                    // A Kotlin function returning Unit has a Java void return type, whose toString
                    // is "void".
                    returnType == Unit::class.java || returnType.toString() == "void" -> {
                        connectOrDisconnect(methodAnnotation.isConnect, invalidate ?: false)
                        return Unit
                    }
                    returnType == Completable::class.java -> {
                        return Completable.fromAction {
                            connectOrDisconnect(methodAnnotation.isConnect, invalidate ?: false)
                        }
                    }
                    else -> throw RuntimeException("return type is not valid")
                }
            } else if (methodAnnotation is SocketStatus) {
                if (getReturnType(returnType) == Unit::class)
                    throw RuntimeException("Socket Status return type can't be Unit")
                else
                    return ioSocket.getSocketStateObservable()
            } else if (methodAnnotation is ON) {
                if (methodAnnotation.event.isNotEmpty() && returnType != Unit::class) {
                    val type = getReturnType(returnType)
                    if (type == Unit::class)
                        throw RuntimeException("Return type can't be Unit inside an Observable")
                    else
                        return on(methodAnnotation.event, getRawType(type))
                } else throw RuntimeException("Event name not specified")
            } else if (methodAnnotation is EMIT) {
                var payLoad: Any? = null
                var forceEmit = false
                if (methodAnnotation.event.isNotEmpty()) {
                    parameterAnnotationsArray?.forEachIndexed { index, parameterAnnotations ->
                        val singleParameterAnnotation = parameterAnnotations.firstOrNull()
                        when(singleParameterAnnotation) {
                            is Payload -> payLoad = args?.get(index)
                            is EmitType -> forceEmit = (args?.get(index) as? Boolean) ?: false
                        }
                    }
                    when {
                        returnType == Unit::class.java || returnType.toString() == "void" -> {
                            emit(methodAnnotation.event, payLoad, forceEmit)
                            return Unit
                        }
                        returnType == Completable::class.java -> {
                            return Completable.fromAction {
                                emit(methodAnnotation.event, payLoad, forceEmit)
                            }
                        }
                        else -> {
                            if(isValidReturnType(returnType)) {
                                val type = getReturnType(returnType)
                                if(returnType != Unit::class.java) {
                                    val single = emit(methodAnnotation.event, payLoad, getRawType(type), forceEmit)
                                    return when (getRawType(returnType)) {
                                        Observable::class.java -> single.toObservable()
                                        Flowable::class.java -> single.toFlowable()
                                        else -> single
                                    }
                                }
                            }
                        }
                    }
                } else throw RuntimeException("Method annotation not specified")
            }
        }
        // Reached when the method has no annotation, or when an EMIT return type is not one of the
        // accepted ones.
        throw IllegalStateException("Some thing went wrong, if this is happening don't bother to fix")
    }

    /**
     * Only these three reactive types may carry an EMIT reply.
     */
    private fun isValidReturnType(returnType: Type): Boolean {
        val responseClass = getRawType(returnType)
        return responseClass == Observable::class.java ||
                responseClass == Single::class.java ||
                responseClass == Flowable::class.java
    }

    /**
     * Returns the first type argument, with a wildcard replaced by its upper bound, e.g. Single<?
     * extends Foo> gives Foo. A non-parameterized type is returned unchanged.
     */
    private fun getReturnType(returnType: Type): Type {
        return if (returnType is ParameterizedType) {
            getParameterUpperBound(0, returnType)
        } else returnType
    }

    /**
     * Reduces a reflective Type to a Class, e.g. List<String> to List, T[] to an array of Object,
     * T to Object, and ? extends Foo to Foo.
     */
    private fun getRawType(type: Type): Class<*> {
        if (type is Class<*>) {
            return type
        }
        if (type is ParameterizedType) {
            // Type is a parameterized type. Falling back to the main type to get the class.
            val rawType = type.rawType as? Class<*> ?: throw IllegalArgumentException()
            return rawType
        }
        return if (type is GenericArrayType) {
            // Create a cloneable class to return as a class representing the array
            java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
        } else if (type is TypeVariable<*>) {
            // Type variables fall back to Object
            Any::class.java
        } else {
            if (type !is WildcardType) {
                throw IllegalArgumentException(
                    "Expected a Class, ParameterizedType, or "
                            + "GenericArrayType, but <" + type + "> is of type " + type.javaClass.name
                )
            }
            getRawType(type.upperBounds[0])
        }
    }

    /**
     * Throws IllegalArgumentException when index is outside the argument list.
     */
    private fun getParameterUpperBound(index: Int, type: ParameterizedType): Type {
        val types: Array<Type> = type.actualTypeArguments
        require(index in types.indices) {
            ("Index " + index + " not in range [0," + types.size + ") for " + type)
        }
        return types[index].let {
            if(it is WildcardType) it.upperBounds[0] else it
        }
    }

    /**
     * Defaults are policy 0 (automatic reconnect) with value 3000 and no automatic connect.
     */
    class Builder {
        private var socket: ISocket? = null
        private var transport: Array<String>? = null
        private var authenticator: ISocketAuthenticator? = null
        private var reconnectionPolicy = SocketReconnection(0, 3000)
        private var tlsVersion = "TLSv1.2"
        private var autoConnect: Boolean = false
        private var gson: Gson? = null

        fun transport(transport: Array<String>): Builder {
            this.transport = transport
            return this
        }

        fun webSocketAuthenticator(webSocketAuthenticator: ISocketAuthenticator): Builder {
            this.authenticator = webSocketAuthenticator
            return this
        }

        fun reconnectionPolicy(socket: SocketReconnection): Builder {
            this.reconnectionPolicy = socket
            return this
        }

        fun tlsVersion(tlsVersion: String): Builder {
            this.tlsVersion = tlsVersion
            return this
        }

        fun autoConnect(autoConnect: Boolean): Builder {
            this.autoConnect = autoConnect
            return this
        }

        fun gson(gson: Gson): Builder {
            this.gson = gson
            return this
        }

        fun addSocket(ioSocket: ISocket): Builder {
            this.socket = ioSocket
            return this
        }

        fun build(): SocketManager {
            // Only a missing socket gets a named error. A missing authenticator or Gson fails on
            // !! with a NullPointerException.
            socket?: throw Throwable("please pass ${ISocket::class.java.simpleName}")
            return SocketManager(socket!!, authenticator!!, gson!!, reconnectionPolicy, autoConnect)
        }
    }

    /**
     * getBaseUrl and getToken must be non-blank for connect to proceed. updateAuthentication is
     * expected to answer through the callback set here.
     */
    interface ISocketAuthenticator {
        fun setAuthenticationCallback(authenticationCallback: SocketAuthCallback)
        fun isProcessing(): Boolean
        fun updateAuthentication()
        fun getToken(): String?
        fun getBaseUrl(): String?
    }

    /**
     * policy holds one of the companion's Int codes. Under POLICY_COUNT_RECONNECT, value is the
     * maximum number of reconnect attempts.
     */
    data class SocketReconnection(
        val policy: Int,
        val value: Int = 3000
    )

    /**
     * ack is null for fire-and-forget entries, which decides which send overload
     * emitExistingEvents uses.
     */
    data class EventDetails(val event: String, val data: Any?, val ack: SocketAck?)


    /**
     * Serializes socket setup and state handling on one background looper.
     */
    class EventThread: HandlerThread("socket") {
        var handler: Handler? = null

        override fun onLooperPrepared() {
            super.onLooperPrepared()
            handler = Handler(looper)
        }

        /**
         * Runnables posted before onLooperPrepared has created the handler are logged, then queued
         * on the looper once it is ready.
         */
        fun post(runnable: () -> Unit) {
            if(handler == null) {
                Timber.d(Throwable("handler not created yet"))
                // HandlerThread.getLooper blocks until the looper exists, so this temporary
                // Handler posts to the same queue the regular handler uses.
                Handler(looper).post(runnable)
                return
            }
            handler!!.post(runnable)
        }
    }
}
