/*
 * Reads the refresh token through the injected CacheRepo and returns that repository's Single
 * unchanged, errors included.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Single

import javax.inject.Inject

class GetRefreshTokenUseCase @Inject
constructor(private val cacheRepo: CacheRepo) : SingleUseCase<String>{
    // No default or fallback is applied here.
    override fun execute(): Single<String> {
        return cacheRepo.getRefreshToken()
    }

}
