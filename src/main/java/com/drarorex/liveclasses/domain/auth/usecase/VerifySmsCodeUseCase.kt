/*
 * Forwards an SMS-code verification request to the API repository and returns its single response,
 * adding no scheduling, mapping or error handling of its own.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.auth.model.SignUpRequestParamModel
import com.drarorex.liveclasses.domain.auth.model.VerifySmsCodeResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class VerifySmsCodeUseCase @Inject constructor(private val apiRepo: ApiRepo):
    SingleUseCaseWithParams<SignUpRequestParamModel, VerifySmsCodeResponse> {
    override fun execute(params: SignUpRequestParamModel): Single<VerifySmsCodeResponse> {
        // The params object is passed on unchanged.
        return apiRepo.verifySmsCode(params)
    }
}
