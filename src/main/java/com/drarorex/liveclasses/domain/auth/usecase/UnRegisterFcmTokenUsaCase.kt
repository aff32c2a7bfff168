/*
 * Unregisters an FCM token by passing a java.util.HashMap of fields to ApiRepo.unRegisterFCM and
 * returning its BaseResponse<Any> Single.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import java.util.HashMap

import javax.inject.Inject

class UnRegisterFcmTokenUsaCase @Inject constructor(private val apiRepo: ApiRepo)  : SingleUseCaseWithParams<HashMap<String, String>, BaseResponse<Any>> {
    /**
     * The parameter type is HashMap, not Map, so callers must supply a concrete HashMap rather
     * than any read-only map.
     */
    override fun execute(paramMap: HashMap<String, String>): Single<BaseResponse<Any>> {
        return apiRepo.unRegisterFCM(paramMap)
    }
}
