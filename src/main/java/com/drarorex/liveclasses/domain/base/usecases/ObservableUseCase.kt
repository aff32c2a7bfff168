package com.drarorex.liveclasses.domain.base.usecases

import io.reactivex.Observable

/**
 * Use-case which returns an Observable.
 */
interface ObservableUseCase<R>
{
    /**
     * May emit any number of items, with no backpressure handling.
     */
    fun execute(): Observable<R>
}
