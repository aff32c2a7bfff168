/*
 * Returns the Single from apiRepo.getJwtToken() unchanged, passing on the BaseResponse wrapper, so
 * callers must read JwtTokenData out of it themselves.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.auth.model.JwtTokenData
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class GetJwtTokenUseCase @Inject constructor(private val apiRepo: ApiRepo) : SingleUseCase<BaseResponse<JwtTokenData>> {
  override fun execute(): Single<BaseResponse<JwtTokenData>> {
    return apiRepo.getJwtToken()
  }

}
