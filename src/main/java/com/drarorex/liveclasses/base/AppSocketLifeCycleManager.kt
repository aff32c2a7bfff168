package com.drarorex.liveclasses.base

import com.drarorex.liveclasses.domain.socketio.usecase.SocketConnectUseCase
import com.drarorex.liveclasses.domain.socketio.usecase.SocketDisconnectUseCase
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Keeps the app's socket connected while the app is in the foreground, and connects it afresh
 * (invalidated) after every login or logout, so it always carries the current credentials.
 */
class AppSocketLifeCycleManager @Inject constructor() {

    @Inject
    lateinit var connectSocketUseCase: SocketConnectUseCase

    @Inject
    lateinit var disconnectSocketUseCase: SocketDisconnectUseCase

    @Inject
    fun setLoginEvents(loginEvents: PublishProcessor<Boolean>) {
        loginEvents.subscribe({ connect(true) }, {})
    }

    fun connect(invalidate: Boolean = false) {
        connectSocketUseCase.execute(invalidate).subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    fun disconnect() {
        disconnectSocketUseCase.execute().subscribeOn(Schedulers.io()).subscribe({}, {})
    }
}
