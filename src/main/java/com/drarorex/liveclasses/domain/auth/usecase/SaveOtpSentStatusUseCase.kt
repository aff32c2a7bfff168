/*
 * Records the OTP-sent status by passing a nullable Boolean to CacheRepo.setOtpSentStatus and
 * returning its Completable.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Completable

import javax.inject.Inject

class SaveOtpSentStatusUseCase @Inject
constructor(private val cacheRepo: CacheRepo) : CompletableUseCaseWithParams<Boolean?> {
    // The flag can be true, false or null, and each reaches the repository unchanged.
    override fun execute(params: Boolean?): Completable {
        return cacheRepo.setOtpSentStatus(params)
    }

}
