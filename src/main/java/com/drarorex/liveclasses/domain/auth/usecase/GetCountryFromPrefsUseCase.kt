/*
 * Returns the Single from cacheRepo.getCountry() unchanged, so the emitted Country and any error
 * come only from that repo.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.auth.model.Country
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Single

import javax.inject.Inject

class GetCountryFromPrefsUseCase @Inject constructor(private val cacheRepo: CacheRepo) : SingleUseCase<Country> {
  override fun execute(): Single<Country> {
    return cacheRepo.getCountry()

  }

}
