/*
 * Records whether FCM registration has happened by passing the flag to CacheRepo.saveIsFCMRegisred
 * and relaying its Completable.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Completable

import javax.inject.Inject

class SaveFCMRegisteredIUseCase @Inject
constructor(private val cacheRepo: CacheRepo) : CompletableUseCaseWithParams<Boolean> {
    // Unlike most save use cases here, the flag is non-null.
    override fun execute(params: Boolean): Completable {
        return cacheRepo.saveIsFCMRegisred(params)
    }

}
