/*
 * Logs out by calling CacheRepo.logout and relaying its Boolean Single; this class clears nothing
 * itself, so any cleanup is inside that repository call.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Single

import javax.inject.Inject

class LogoutUseCase @Inject
constructor(private val cacheRepo: CacheRepo) : SingleUseCase<Boolean> {

    override fun execute(): Single<Boolean> {
        return cacheRepo.logout()
    }
}
