/*
 * Performs an OTP login by forwarding a map of string request fields to ApiRepo.loginWithOtp and
 * relaying the VerifySmsCodeResponse Single.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.auth.model.VerifySmsCodeResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class OtpLoginUseCase @Inject
constructor(private val apiRepo: ApiRepo) : SingleUseCaseWithParams<Map<String, String>, VerifySmsCodeResponse> {


    // The map is passed through without checks, so its keys and values must already match what
    // loginWithOtp expects.
    override fun execute(params: Map<String, String>): Single<VerifySmsCodeResponse> {
        return apiRepo.loginWithOtp(params)
    }
}
