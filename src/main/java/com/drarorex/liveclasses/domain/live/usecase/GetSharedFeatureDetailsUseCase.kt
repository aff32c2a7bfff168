/*
 * Fetches a LiveClassModel from the API repository, not the socket repository, for one string id.
 * The id is passed unchanged, so empty or malformed values reach the repository.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class GetSharedFeatureDetailsUseCase  @Inject constructor(val apiRepo: ApiRepo) : SingleUseCaseWithParams<String,LiveClassModel>{
    override fun execute(paramID: String): Single<LiveClassModel> {
        return apiRepo.getSharedFeatureDetails(paramID)
    }
}
