/*
 * Saves a refresh token through CacheRepo.saveRefreshToken and returns the repository's
 * Completable, which signals completion or an error.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Completable

import javax.inject.Inject

class SaveRefreshTokenUseCase @Inject
constructor(private val cacheRepo: CacheRepo) : CompletableUseCaseWithParams<String?> {
    // A null token is passed on without a check.
    override fun execute(params: String?): Completable {
        return cacheRepo.saveRefreshToken(params)
    }

}
