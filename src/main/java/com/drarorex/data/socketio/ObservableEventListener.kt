/*
 * Decodes the first event argument as JSON into expectedDataType and pushes the result to
 * publisher.
 */
package com.drarorex.data.socketio

import com.google.gson.Gson

import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class ObservableEventListener<T>(
        val event: String,
        val publisher: PublishSubject<T>,
        val gson: Gson?,
        val expectedDataType: Class<T>
) : SocketListener {

    override fun onReceived(vararg args: Any) {
        Timber.i("Num Args: ${args.size}")
        // Expects at least one argument, and publishes nothing while gson is null.
        gson?.let {
            publisher.onNext(gson.fromJson(args[0].toString(), expectedDataType))
        }
    }
}
