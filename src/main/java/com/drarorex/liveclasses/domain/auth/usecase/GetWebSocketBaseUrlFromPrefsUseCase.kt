/*
 * Fetches the saved WebSocket URL from the injected CacheRepo and passes its Single on unchanged,
 * with no fallback if it fails.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Single

import javax.inject.Inject

class GetWebSocketBaseUrlFromPrefsUseCase @Inject
constructor(private val cacheRepo: CacheRepo) : SingleUseCase<String> {
    override fun execute(): Single<String> {
        return cacheRepo.getWebSocketUrl()
    }

}
