package com.drarorex.liveclasses.domain.base.usecases

import io.reactivex.Maybe

/**
 * Use-case which returns a Maybe.
 */
interface MaybeUseCaseWithParams<in P, R>
{
    /**
     * Callers must handle success, empty completion and error as three separate paths.
     */
    fun execute(params: P): Maybe<R>
}
