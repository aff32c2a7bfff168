package com.drarorex.liveclasses.domain.base.usecases

import io.reactivex.Single

/**
 * Use-case which returns a Single.
 */
interface SingleUseCase<R>
{
    /**
     * Emits exactly one value or one error. An empty result cannot be expressed.
     */
    fun execute(): Single<R>
}
