/*
 * Rx error Consumer whose empty body drops every Throwable silently.
 */
package com.drarorex.liveclasses.media

import io.reactivex.functions.Consumer

object ExoMediaPlayerStartErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
