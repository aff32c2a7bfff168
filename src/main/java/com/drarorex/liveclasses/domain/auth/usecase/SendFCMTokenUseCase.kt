/*
 * Registers an FCM token by forwarding a map of string fields to ApiRepo.registerFCM and returning
 * its BaseResponse<Any> Single.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class SendFCMTokenUseCase @Inject constructor(private val apiRepo: ApiRepo)  : SingleUseCaseWithParams<Map<String, String>, BaseResponse<Any>> {
    /**
     * The map is passed unchanged, so the caller must build every request field.
     */
    override fun execute(paramMap: Map<String, String>): Single<BaseResponse<Any>> {
        return apiRepo.registerFCM(paramMap)
    }
}
