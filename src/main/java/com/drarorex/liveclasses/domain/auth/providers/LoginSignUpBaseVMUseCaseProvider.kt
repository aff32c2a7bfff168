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

/**
 * Use cases shared by the login and sign-up screens. The save* members are Completable writes, and
 * the Single members without parameters are reads.
 */
interface LoginSignUpBaseVMUseCaseProvider {

  val saveOtpSentUseCase: CompletableUseCaseWithParams<Boolean>
  val savePhoneUseCase: CompletableUseCaseWithParams<String>
  val saveRefreshTokenUseCase: CompletableUseCaseWithParams<String>
  val saveAccessTokenUseCase: CompletableUseCaseWithParams<String>
  val saveCountryUseCase: CompletableUseCaseWithParams<Country>
  val otpVerifiedStatusUseCase: SingleUseCase<Boolean>
  val phonesUseCase: SingleUseCase<String>
  val countyUseCase: SingleUseCase<Country>
  val countryCodeUseCase: SingleUseCase<String>
  val accessTokenUseCase: SingleUseCase<String>
  val countriesUseCase: SingleUseCase<BaseResponse<CountryCodeList>>
  val sendVerificationUseCase: SingleUseCaseWithParams<SignUpRequestParamModel, SendVerificationSmsResponse>
  val signUpUseCase: SingleUseCaseWithParams<SignUpRequestParamModel, SignupResponse>
  /**
   * Both OTP paths produce a VerifySmsCodeResponse. otpLoginUseCase takes a raw string map, while
   * verifySmsUseCase takes the sign-up model.
   */
  val otpLoginUseCase: SingleUseCaseWithParams<Map<String, String>, VerifySmsCodeResponse>
  val verifySmsUseCase: SingleUseCaseWithParams<SignUpRequestParamModel, VerifySmsCodeResponse>
  val checkPhoneUseCase: SingleUseCaseWithParams<Map<String, String>, CheckPhoneResponse>
  /**
   * Unlike the other members, this one is a function, so an implementation may return a new
   * instance on each call.
   */
  fun getIsUserLoggedIUseCase(): SingleUseCase<Boolean>

}
