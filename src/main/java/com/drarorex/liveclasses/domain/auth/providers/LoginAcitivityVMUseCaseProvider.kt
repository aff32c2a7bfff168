/*
 * Adds three login-screen use case getters to the shared login and sign-up provider, so an
 * implementation must supply these plus every inherited getter.
 */
package com.drarorex.liveclasses.domain.auth.providers

import com.drarorex.liveclasses.domain.auth.model.LoginParamModel
import com.drarorex.liveclasses.domain.auth.model.LoginPasswordResponse
import com.drarorex.liveclasses.domain.auth.model.SendVerificationSmsResponse
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams

interface LoginAcitivityVMUseCaseProvider : LoginSignUpBaseVMUseCaseProvider {
  /**
   * Takes a plain string map, not a model, and yields SendVerificationSmsResponse.
   */
  fun getSmsLoginUseCase(): SingleUseCaseWithParams<Map<String, String>, SendVerificationSmsResponse>
  fun getPasswordLoginUseCase(): SingleUseCaseWithParams<LoginParamModel, LoginPasswordResponse>
  /**
   * Uses the same LoginParamModel input as password login but yields BaseResponse<Any>, so callers
   * get no typed payload.
   */
  fun getResetPasswordUseCase(): SingleUseCaseWithParams<LoginParamModel, BaseResponse<Any>>
}
