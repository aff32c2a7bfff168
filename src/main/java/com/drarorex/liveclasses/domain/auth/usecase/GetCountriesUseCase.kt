/*
 * Returns the Single from apiRepo.getCountryCodes() unchanged, passing on the BaseResponse
 * wrapper, so callers must read CountryCodeList out of it themselves.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.auth.model.CountryCodeList
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class GetCountriesUseCase @Inject constructor(private val apiRepo: ApiRepo) : SingleUseCase<BaseResponse<CountryCodeList>> {
  override fun execute(): Single<BaseResponse<CountryCodeList>> {
    return apiRepo.getCountryCodes()
  }

}
