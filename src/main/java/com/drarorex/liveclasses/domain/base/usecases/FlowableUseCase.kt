package com.drarorex.liveclasses.domain.base.usecases

import io.reactivex.Flowable

/**
 * Use-case which returns a Flowable.
 */
interface FlowableUseCase<R>
{
    /**
     * A Flowable supports backpressure, so downstream requests can pace its emissions.
     */
    fun execute(): Flowable<R>
}
