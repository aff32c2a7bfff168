/*
 * Stores the WebSocket base URL via CacheRepo.saveWebSocketUrl and relays the resulting
 * Completable.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Completable

import javax.inject.Inject

class SaveWebSocketBaseUrlToPrefsUseCase @Inject
constructor(private val cacheRepo: CacheRepo) : CompletableUseCaseWithParams<String?> {
    // The URL string is not checked for form or for null before it is handed on.
    override fun execute(params: String?): Completable {
        return cacheRepo.saveWebSocketUrl(params)
    }

}
