package com.drarorex.liveclasses.domain.base.usecases

/**
 * Use-case which executes on the same thread as its caller.
 */
interface UseCase<R>
{
    /**
     * No Rx wrapper is involved, so failures reach the caller as thrown exceptions.
     */
    fun execute(): R
}
