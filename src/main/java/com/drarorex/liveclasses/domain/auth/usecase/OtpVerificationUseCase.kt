/*
 * Sends an OTP check through ApiRepo.otpVerification, passing the caller's string map untouched
 * and returning its SendVerificationSmsResponse Single.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.auth.model.SendVerificationSmsResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class OtpVerificationUseCase @Inject
constructor(private val apiRepo: ApiRepo) : SingleUseCaseWithParams<Map<String, String>, SendVerificationSmsResponse>
{
    // No keys are added or validated here, and an empty map is forwarded just the same.
    override fun execute(params: Map<String, String>): Single<SendVerificationSmsResponse> {
        return apiRepo.otpVerification(params)
    }
}
