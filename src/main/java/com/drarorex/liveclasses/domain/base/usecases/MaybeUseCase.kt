package com.drarorex.liveclasses.domain.base.usecases

import io.reactivex.Maybe

/**
 * Use-case which returns a Maybe.
 */
interface MaybeUseCase<R>
{
    /**
     * Completing empty is a normal outcome here, distinct from emitting a value or an error.
     */
    fun execute(): Maybe<R>
}
