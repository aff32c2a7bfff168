package com.drarorex.liveclasses.domain.base.usecases

import io.reactivex.Single

/**
 * Use-case which returns a Single.
 */
interface SingleUseCaseWithParams<in P, R>
{
    /**
     * VerifySmsCodeUseCase implements this. Success always carries exactly one value.
     */
    fun execute(params: P): Single<R>
}
