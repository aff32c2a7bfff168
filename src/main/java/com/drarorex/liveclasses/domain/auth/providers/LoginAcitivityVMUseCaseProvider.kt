package com.drarorex.liveclasses.domain.auth.providers

import com.drarorex.liveclasses.domain.auth.model.LoginParamModel
import com.drarorex.liveclasses.domain.auth.model.LoginPasswordResponse
import com.drarorex.liveclasses.domain.auth.model.SendVerificationSmsResponse
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams

/**
 * Adds the login-only use cases to the shared login/sign-up set. smsLoginUseCase takes its request
 * fields as a plain string map.
 */
interface LoginAcitivityVMUseCaseProvider : LoginSignUpBaseVMUseCaseProvider {
  val smsLoginUseCase: SingleUseCaseWithParams<Map<String, String>, SendVerificationSmsResponse>
  val passwordLoginUseCase: SingleUseCaseWithParams<LoginParamModel, LoginPasswordResponse>
  val resetPasswordUseCase: SingleUseCaseWithParams<LoginParamModel, BaseResponse<Any>>
}
