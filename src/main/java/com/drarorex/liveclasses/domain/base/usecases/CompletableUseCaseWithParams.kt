package com.drarorex.liveclasses.domain.base.usecases

import io.reactivex.Completable

/**
 * Use-case which returns a Completable.
 */
interface CompletableUseCaseWithParams<in P>
{
    /**
     * Because P is declared "in", a use case that accepts a supertype fits here.
     */
    fun execute(params: P): Completable
}
