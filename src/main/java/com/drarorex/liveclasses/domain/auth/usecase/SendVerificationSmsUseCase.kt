/*
 * Requests a verification SMS for sign-up by passing a SignUpRequestParamModel to
 * ApiRepo.sendVerificationSms and returning the SendVerificationSmsResponse Single.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.auth.model.SendVerificationSmsResponse
import com.drarorex.liveclasses.domain.auth.model.SignUpRequestParamModel
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class SendVerificationSmsUseCase @Inject
constructor(private val apiRepo: ApiRepo) : SingleUseCaseWithParams<SignUpRequestParamModel, SendVerificationSmsResponse> {


    // It takes the same parameter model as SignUpUseCase, so one SignUpRequestParamModel instance
    // can be passed to both calls.
    override fun execute(params: SignUpRequestParamModel): Single<SendVerificationSmsResponse> {
        return apiRepo.sendVerificationSms(params)
    }
}
