/*
 * Sends inviter details to the API repository as a map of named values and returns the base
 * response it yields, typed as possibly null.
 */
package com.drarorex.liveclasses.domain.home.usecase

import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class LogInviterDetailsUseCase @Inject constructor(
    private val apiRepo: ApiRepo
) : SingleUseCaseWithParams<Map<String, Any?>, BaseResponse<Any>?> {

    override fun execute(paramMap: Map<String, Any?>): Single<BaseResponse<Any>?> {
        // Casting the map removes value nullability only at compile time; with erased generics,
        // any null entries are passed to the repository as they are.
        return apiRepo.logInviterDetails(paramMap as Map<String, Any>) as Single<BaseResponse<Any>?>
    }

}
