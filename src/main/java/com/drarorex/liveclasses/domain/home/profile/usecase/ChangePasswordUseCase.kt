/*
 * Changes the user's password by passing the request model straight to the API repository. The
 * returned Single carries the repository's result or error without any change or added checks.
 */
package com.drarorex.liveclasses.domain.home.profile.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.home.profile.model.ChangePasswordReqModel
import com.drarorex.liveclasses.domain.home.profile.model.ChangePasswordResModel
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val apiRepo: ApiRepo,
) : SingleUseCaseWithParams<ChangePasswordReqModel, ChangePasswordResModel> {

    override fun execute(params: ChangePasswordReqModel): Single<ChangePasswordResModel> {
        return apiRepo.updatePassword(params)
    }
}
