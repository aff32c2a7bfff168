/*
 * Logs in with a password by passing a LoginParamModel straight to ApiRepo.passwordLogin and
 * returning the LoginPasswordResponse Single it yields.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.auth.model.LoginParamModel
import com.drarorex.liveclasses.domain.auth.model.LoginPasswordResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class PasswordLoginUseCase @Inject
constructor(private val apiRepo: ApiRepo) : SingleUseCaseWithParams<LoginParamModel, LoginPasswordResponse> {


    // This class saves nothing from the response; the token-saving use cases in this package are
    // separate calls.
    override fun execute(params: LoginParamModel): Single<LoginPasswordResponse> {
        return apiRepo.passwordLogin(params)
    }
}
