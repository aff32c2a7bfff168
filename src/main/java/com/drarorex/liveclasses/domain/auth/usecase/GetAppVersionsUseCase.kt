/*
 * Returns the Single from appRepo.getAppVersion() unchanged; the field named appRepo holds an
 * ApiRepo, and the BaseResponse wrapper is passed on without unwrapping.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.auth.model.AppVersion
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class GetAppVersionsUseCase @Inject constructor(private val appRepo: ApiRepo) : SingleUseCase<BaseResponse<AppVersion>> {
  override fun execute(): Single<BaseResponse<AppVersion>> {
    return appRepo.getAppVersion()
  }

}
