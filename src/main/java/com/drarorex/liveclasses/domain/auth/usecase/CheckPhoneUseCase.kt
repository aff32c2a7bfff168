/*
 * Hands the given string map straight to apiRepo.checkPhone and returns that Single unchanged; no
 * key is checked here, so any missing entry reaches the repo.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.auth.model.CheckPhoneResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class CheckPhoneUseCase @Inject constructor(private val apiRepo: ApiRepo) : SingleUseCaseWithParams<Map<String, String>, CheckPhoneResponse> {
  override fun execute(paramMap: Map<String, String>): Single<CheckPhoneResponse> {
    return apiRepo.checkPhone(paramMap)
  }

}
