package com.drarorex.liveclasses.domain.base.usecases

import io.reactivex.Flowable

/**
 * Use-case which returns a Flowable.
 */
interface FlowableUseCaseWithParams<in P, R>
{
    /**
     * With "in P, out R", parameter types may widen and result types narrow when assigning.
     */
    fun execute(params: P): Flowable<R>
}
