/*
 * Turns each received broadcast into a Boolean on the shared subject: true only when a context is
 * present and isOnline reports a connection, false otherwise, including a null context.
 */
package com.drarorex.liveclasses.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.drarorex.liveclasses.extensions.isOnline

import io.reactivex.subjects.PublishSubject

class NetworkStateBroadcastReceiver(private val publishSubject: PublishSubject<Boolean>):BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        publishSubject.onNext(context != null && context.isOnline())
    }
}
