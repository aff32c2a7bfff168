/*
 * Declares the use case getters a login or sign-up view model draws on, in three shapes:
 * completables that take one value, singles with no input, and singles that take a parameter. An
 * implementation hands out the use case objects, and the caller runs each through its execute
 * method, so the choice of repo, caching and threading lives in those objects.
 */
package com.drarorex.liveclasses.domain.auth.providers

import com.drarorex.liveclasses.domain.auth.model.CheckPhoneResponse
import com.drarorex.liveclasses.domain.auth.model.Country
import com.drarorex.liveclasses.domain.auth.model.CountryCodeList
import com.drarorex.liveclasses.domain.auth.model.SendVerificationSmsResponse
import com.drarorex.liveclasses.domain.auth.model.SignUpRequestParamModel
import com.drarorex.liveclasses.domain.auth.model.SignupResponse
import com.drarorex.liveclasses.domain.auth.model.VerifySmsCodeResponse
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams

interface LoginSignUpBaseVMUseCaseProvider {

  /**
   * Each save getter takes its value as the use case parameter and yields a
   * CompletableUseCaseWithParams, which reports only completion or error.
   */
  fun getSaveOtpSentUseCase(): CompletableUseCaseWithParams<Boolean>
  fun getSavePhoneUseCase(): CompletableUseCaseWithParams<String>
  fun getSaveRefreshTokenUseCase(): CompletableUseCaseWithParams<String>
  fun getSaveAccessTokenUseCase(): CompletableUseCaseWithParams<String>
  fun getSaveCountryUseCase(): CompletableUseCaseWithParams<Country>
  /**
   * These getters need no input, and each Single emits one value.
   */
  fun getOtpVerifiedStatusUseCase(): SingleUseCase<Boolean>
  fun getPhonesUseCase(): SingleUseCase<String>
  fun getCountyUseCase(): SingleUseCase<Country>
  fun getCountryCodeUseCase(): SingleUseCase<String>
  fun getAccessTokenUseCase(): SingleUseCase<String>
  /**
   * Unlike the other no-input getters, this one wraps its payload in BaseResponse, so callers
   * unwrap CountryCodeList themselves.
   */
  fun getCountriesUseCase(): SingleUseCase<BaseResponse<CountryCodeList>>
  /**
   * Send verification, sign-up and SMS verify all take SignUpRequestParamModel, so one model
   * instance can feed each step.
   */
  fun getSendVerificationUseCase(): SingleUseCaseWithParams<SignUpRequestParamModel, SendVerificationSmsResponse>
  fun getSignUpUseCase(): SingleUseCaseWithParams<SignUpRequestParamModel, SignupResponse>
  /**
   * OTP login and SMS verify yield the same VerifySmsCodeResponse, but this one takes a string map
   * instead of SignUpRequestParamModel.
   */
  fun getOtpLoginUseCase(): SingleUseCaseWithParams<Map<String, String>, VerifySmsCodeResponse>
  fun getVerifySmsUseCase(): SingleUseCaseWithParams<SignUpRequestParamModel, VerifySmsCodeResponse>
  fun getCheckPhoneUseCase(): SingleUseCaseWithParams<Map<String, String>, CheckPhoneResponse>
  fun getIsUserLoggedIUseCase(): SingleUseCase<Boolean>

}
