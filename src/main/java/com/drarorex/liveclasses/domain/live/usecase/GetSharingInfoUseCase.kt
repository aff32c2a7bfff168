/*
 * Sends a SharingInfoRequest to the API repository and returns the single SharingModel result. The
 * request object is handed over as is, with no validation or field defaults applied here.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.live.model.SharingInfoRequest
import com.drarorex.liveclasses.domain.live.model.SharingModel
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class GetSharingInfoUseCase @Inject constructor(val apiRepo: ApiRepo ): SingleUseCaseWithParams<SharingInfoRequest,SharingModel>{
    override fun execute(paramModel: SharingInfoRequest): Single<SharingModel> {
        return apiRepo.getSharingDetails(paramModel)
    }
}
