/*
 * Pairs with SetInviterDetailsUseCase: it reads back the inviter details string stored in the
 * cache, typed so the emitted value may be null.
 */
package com.drarorex.liveclasses.domain.home.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Single

import javax.inject.Inject

/**
 * FetchInviterDetailsUseCase is to fetch inviter details from cache
 */
class FetchInviterDetailsUseCase @Inject constructor(
    private val cacheRepo: CacheRepo
) : SingleUseCase<String?> {

    override fun execute(): Single<String?> {
        // Type arguments are erased, so the cast to a nullable element type is not verified at
        // runtime.
        return cacheRepo.getInviterdetails() as Single<String?>
    }
}
