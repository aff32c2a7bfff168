package com.drarorex.liveclasses.domain.base.usecases

/**
 * Use-case which executes on the same thread as its caller.
 */
interface UseCaseWithParams<in P, R>
{
    /**
     * The result comes back directly, and any error is thrown synchronously to the caller.
     */
    fun execute(params: P): R
}
