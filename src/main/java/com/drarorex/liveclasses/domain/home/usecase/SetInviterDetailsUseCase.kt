/*
 * A null inviter string is handed to the cache repository as is. FetchInviterDetailsUseCase reads
 * the stored value back, and the returned Completable reports whether the write finished or
 * failed.
 */
package com.drarorex.liveclasses.domain.home.usecase

import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Completable

import javax.inject.Inject

/**
 *  SetInviterDetailsUseCase is to save inviter details in cache
 */
class SetInviterDetailsUseCase @Inject constructor(
    private val cacheRepo: CacheRepo
) : CompletableUseCaseWithParams<String?> {

    override fun execute(inviterDetails: String?): Completable {
        return cacheRepo.setInviterdetails(inviterDetails)
    }
}
