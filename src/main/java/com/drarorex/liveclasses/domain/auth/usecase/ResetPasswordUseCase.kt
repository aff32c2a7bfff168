/*
 * Requests a password reset by passing a LoginParamModel to ApiRepo.resetPassword, reusing the
 * login parameter type, and returning a BaseResponse<Any> Single.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.auth.model.LoginParamModel
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class ResetPasswordUseCase @Inject
constructor(private val apiRepo: ApiRepo) : SingleUseCaseWithParams<LoginParamModel, BaseResponse<Any>> {


    // The payload type is Any, so callers get no typed data back beyond the BaseResponse wrapper.
    override fun execute(params: LoginParamModel): Single<BaseResponse<Any>> {
        return apiRepo.resetPassword(params)
    }
}
