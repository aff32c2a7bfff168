/*
 * Persists an admin session ID via CacheRepo.saveAdminSessionId, signalling only success or
 * failure through the returned Completable.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Completable

import javax.inject.Inject

class SaveAdminSessionIdToPrefsUseCase @Inject
constructor(private val cacheRepo: CacheRepo) : CompletableUseCaseWithParams<String?> {
    // Null is accepted and handed to the repository unchecked.
    override fun execute(params: String?): Completable {
        return cacheRepo.saveAdminSessionId(params)
    }
}
