/*
 * Returns the Single from cacheRepo.getPhone() unchanged, so its value and errors come only from
 * that repo.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Single

import javax.inject.Inject

class GetPhoneUseCase @Inject constructor(private val cacheRepo: CacheRepo) : SingleUseCase<String> {
  override fun execute(): Single<String> {
    return cacheRepo.getPhone()
  }

}
