/*
 * Stores an access token through CacheRepo.saveAccessToken and exposes completion as a
 * Completable.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Completable

import javax.inject.Inject

class SaveAccessTokenUseCase @Inject
constructor(private val cacheRepo: CacheRepo) : CompletableUseCaseWithParams<String?> {
    // A null token is forwarded without a check.
    override fun execute(params: String?): Completable {
        return cacheRepo.saveAccessToken(params)
    }

}
