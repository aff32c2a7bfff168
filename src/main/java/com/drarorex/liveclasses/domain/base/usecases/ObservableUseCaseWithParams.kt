package com.drarorex.liveclasses.domain.base.usecases

import io.reactivex.Observable

/**
 * Use-case which returns an Observable.
 */
interface ObservableUseCaseWithParams<in P, R>
{
    /**
     * Zero or more emissions can arrive, so subscribers must not assume a single result.
     */
    fun execute(params: P): Observable<R>
}
