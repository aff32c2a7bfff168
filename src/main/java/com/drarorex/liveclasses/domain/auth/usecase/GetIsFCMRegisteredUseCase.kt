/*
 * Returns the Boolean Single from cacheRepo.getIsCMRegistered() unchanged, so its value and errors
 * come only from that repo.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Single

import javax.inject.Inject

class GetIsFCMRegisteredUseCase @Inject constructor(private val cacheRepo: CacheRepo) : SingleUseCase<Boolean> {
  override fun execute(): Single<Boolean> {
    return cacheRepo.getIsCMRegistered()
  }

}
