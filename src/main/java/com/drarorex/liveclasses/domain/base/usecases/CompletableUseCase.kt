package com.drarorex.liveclasses.domain.base.usecases

import io.reactivex.Completable

/**
 * Use-case which returns a Completable.
 */
interface CompletableUseCase
{
    // A Completable signals only completion or an error, never a value.
    fun execute(): Completable
}
