/*
 * Declares the network calls for authentication, profile, sharing, push registration and app
 * configuration. Every call returns an RxJava Single, so each one emits exactly one response or
 * one error and does nothing until it is subscribed. Inputs vary from call to call: typed request
 * models, string maps, or nothing. Some responses come wrapped in BaseResponse and others return
 * their model directly, so callers must unwrap each one according to its declared type.
 */
package com.drarorex.liveclasses.domain.repo

import com.drarorex.liveclasses.domain.auth.model.AccessTokenRefresh
import com.drarorex.liveclasses.domain.auth.model.AppVersion
import com.drarorex.liveclasses.domain.auth.model.CheckPhoneResponse
import com.drarorex.liveclasses.domain.auth.model.CountryCodeList
import com.drarorex.liveclasses.domain.auth.model.JwtTokenData
import com.drarorex.liveclasses.domain.auth.model.LoginParamModel
import com.drarorex.liveclasses.domain.auth.model.LoginPasswordResponse
import com.drarorex.liveclasses.domain.auth.model.SendVerificationSmsResponse
import com.drarorex.liveclasses.domain.auth.model.SignUpRequestParamModel
import com.drarorex.liveclasses.domain.auth.model.SignupResponse
import com.drarorex.liveclasses.domain.auth.model.VerifySmsCodeResponse
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.domain.home.profile.model.ChangePasswordReqModel
import com.drarorex.liveclasses.domain.home.profile.model.ChangePasswordResModel
import com.drarorex.liveclasses.domain.home.profile.model.UserProfileDataModel
import com.drarorex.liveclasses.domain.live.model.SharingInfoRequest
import com.drarorex.liveclasses.domain.live.model.SharingModel

import io.reactivex.Single

import java.util.HashMap

interface ApiRepo {

    fun sendVerificationSms(paramModel: SignUpRequestParamModel): Single<SendVerificationSmsResponse>
    fun verifySmsCode(paramModel: SignUpRequestParamModel): Single<VerifySmsCodeResponse>
    fun signup(paramModel: SignUpRequestParamModel): Single<SignupResponse>
    /**
     * This map's values may be null, unlike the other string maps in this interface.
     */
    fun checkPhone(params:Map<String, String?>): Single<CheckPhoneResponse>
    /**
     * Password reset reuses the login request model rather than a dedicated one.
     */
    fun resetPassword(paramModel: LoginParamModel): Single<BaseResponse<Any>>
    fun getSharedFeatureDetails(featureID:String): Single<LiveClassModel>
    fun logInviterDetails(params:Map<String, Any>): Single<BaseResponse<Any>>
    fun getJwtToken(): Single<BaseResponse<JwtTokenData>>
    fun registerFCM(paramMap:Map<String, String>): Single<BaseResponse<Any>>
    /**
     * Takes a mutable HashMap, while registerFCM takes a read-only Map, so the two calls cannot
     * always share one argument type.
     */
    fun unRegisterFCM(paramMap:HashMap<String, String>): Single<BaseResponse<Any>>
    fun getSharingDetails(paramModel: SharingInfoRequest): Single<SharingModel>
    fun getCountryCodes() : Single<BaseResponse<CountryCodeList>>
    fun getAppVersion() : Single<BaseResponse<AppVersion>>

    /**
     * The login flows reuse the signup response types. loginWithOtp returns VerifySmsCodeResponse
     * and otpVerification returns SendVerificationSmsResponse, so callers read them the same way
     * as the signup SMS steps.
     */
    fun passwordLogin(paramModel:LoginParamModel): Single<LoginPasswordResponse>
    fun loginWithOtp(params:Map<String, String>): Single<VerifySmsCodeResponse>
    fun otpVerification(data:Map<String, String>): Single<SendVerificationSmsResponse>
    fun updatePassword(param: ChangePasswordReqModel): Single<ChangePasswordResModel>
    /**
     * Takes its input as a string map rather than a model, and its AccessTokenRefresh result is
     * not wrapped in BaseResponse.
     */
    fun refreshAccessToken(params: Map<String, String>) :Single<AccessTokenRefresh>
    fun getProfile() :Single<UserProfileDataModel>

}
