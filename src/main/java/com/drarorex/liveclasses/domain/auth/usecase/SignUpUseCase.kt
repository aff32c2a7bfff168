/*
 * Creates an account by handing a SignUpRequestParamModel to ApiRepo.signup and returning the
 * SignupResponse Single unchanged.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.auth.model.SignUpRequestParamModel
import com.drarorex.liveclasses.domain.auth.model.SignupResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class SignUpUseCase @Inject
constructor(private val apiRepo: ApiRepo) : SingleUseCaseWithParams<SignUpRequestParamModel, SignupResponse> {


    // No retry or mapping is applied, and an error from the repository reaches the subscriber as
    // the Single's error.
    override fun execute(params: SignUpRequestParamModel): Single<SignupResponse> {
        return apiRepo.signup(params)
    }
}
