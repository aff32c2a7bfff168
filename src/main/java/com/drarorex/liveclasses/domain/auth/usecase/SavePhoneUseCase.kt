/*
 * Stores a phone number via CacheRepo.savePhone and returns the Completable that the repository
 * produces.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Completable

import javax.inject.Inject

class SavePhoneUseCase @Inject
constructor(private val cacheRepo: CacheRepo) : CompletableUseCaseWithParams<String?> {
    // The number is not formatted or validated here, and null is forwarded as is.
    override fun execute(params: String?): Completable {
        return cacheRepo.savePhone(params)
    }

}
