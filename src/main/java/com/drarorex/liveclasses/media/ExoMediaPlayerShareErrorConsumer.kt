/*
 * Logs each Throwable it receives at info level through Timber.
 */
package com.drarorex.liveclasses.media

import io.reactivex.functions.Consumer

import timber.log.Timber

object ExoMediaPlayerShareErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.i(t)
    }
}
