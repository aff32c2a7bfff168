/*
 * Returns the Single from cacheRepo.getCountryCode() unchanged, so its value and errors come only
 * from that repo.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Single

import javax.inject.Inject

class GetCountryCodeUseCase @Inject constructor(private val cacheRepo: CacheRepo) : SingleUseCase<String> {
  override fun execute(): Single<String> {
    return cacheRepo.getCountryCode()
  }

}
