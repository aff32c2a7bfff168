/*
 * Supplies the Rx schedulers behind SchedulersProvider: RxJava's shared io and computation pools,
 * and the Android main thread for ui. As an injected singleton, it lets callers get schedulers
 * through the interface, which can be replaced with other schedulers.
 */
package com.drarorex.liveclasses.rx

import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SchedulersFacade @Inject constructor() : SchedulersProvider {

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
