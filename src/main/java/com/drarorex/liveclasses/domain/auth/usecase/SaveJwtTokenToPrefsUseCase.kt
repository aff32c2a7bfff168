/*
 * Saves JWT token data through CacheRepo.saveJwtTokenData and reports completion or failure via
 * the Completable.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Completable

import javax.inject.Inject

class SaveJwtTokenToPrefsUseCase @Inject
constructor(private val cacheRepo: CacheRepo) : CompletableUseCaseWithParams<String?> {
    // Null is accepted and forwarded; this class does not parse or check the token.
    override fun execute(params: String?): Completable {
        return cacheRepo.saveJwtTokenData(params)
    }

}
