/*
 * Gives computation, IO and UI Rx schedulers behind one swappable interface.
 */
package com.drarorex.liveclasses.domain.base.rx

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun computation(): Scheduler

    fun io(): Scheduler

    fun ui(): Scheduler
}
