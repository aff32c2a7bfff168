/*
 * Declares the HTTP endpoints that Retrofit implements for phone checks, sign-up, password and OTP
 * login, token refresh, FCM registration, password changes, profile, JWT, sharing and invite
 * logging. Each method returns an RxJava Single that sends its request when subscribed. Form
 * endpoints put their map entries into a url-encoded body. Some calls take the Authorization
 * header as an argument, while the others send only the headers the caller or the client adds.
 */
package com.drarorex.data.service

import com.drarorex.data.home.learn.models.LectureResModel
import com.drarorex.data.home.profile.model.ChangePasswordServerResModel
import com.drarorex.data.home.profile.model.ProfileResModel
import com.drarorex.liveclasses.domain.auth.model.AccessTokenRefresh
import com.drarorex.liveclasses.domain.auth.model.AppVersion
import com.drarorex.liveclasses.domain.auth.model.CheckPhoneResponse
import com.drarorex.liveclasses.domain.auth.model.CountryCodeList
import com.drarorex.liveclasses.domain.auth.model.JwtTokenData
import com.drarorex.liveclasses.domain.auth.model.LoginPasswordResponse
import com.drarorex.liveclasses.domain.auth.model.SendVerificationSmsResponse
import com.drarorex.liveclasses.domain.auth.model.SignupResponse
import com.drarorex.liveclasses.domain.auth.model.VerifySmsCodeResponse
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.live.model.SharingModel

import io.reactivex.Single

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @FormUrlEncoded
    @POST("api/v5.0/check-phone/")
    fun checkPhone(@FieldMap params: Map<String, String?>): Single<CheckPhoneResponse>

    @GET("api/v5.0/app-versions/")
    fun getAppVersions(): Single<BaseResponse<AppVersion>>

    @GET("api/v5.0/country-list/")
    fun getCountryCodes(): Single<BaseResponse<CountryCodeList>>

    /**
     * lat, lng, event and INCLUDE-HEADER-USER are sent as headers, the Boolean turned into the
     * text "true" or "false"; the rest of the sign-up data goes in the form body.
     */
    @FormUrlEncoded
    @POST("api/v5.0/signup/")
    fun signup(
            @Header("lat") latitude: String,
            @Header("lng") longitude: String,
            @Header("event") event: String,
            @Header("INCLUDE-HEADER-USER") user: Boolean,
            @FieldMap params: Map<String, String>): Single<SignupResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path in
     * the base URL, while refreshToken uses a relative path ending in a slash, so the two can
     * reach different URLs.
     */
    @FormUrlEncoded
    @POST("/oauth/access_token")
    fun passwordLogin(@FieldMap params: Map<String, String>): Single<LoginPasswordResponse>

    @FormUrlEncoded
    @POST("api/v5.0/send-login-otp/")
    fun otpVerification(@FieldMap data: Map<String, String>) : Single<SendVerificationSmsResponse>

    @FormUrlEncoded
    @POST("api/v5.0/otp-login/")
    fun loginWithOtp(@FieldMap params: Map<String, String>): Single<VerifySmsCodeResponse>

    /**
     * The caller passes the whole Authorization header value, so any scheme prefix must already be
     * part of authToken.
     */
    @FormUrlEncoded
    @POST("api/v5.0/send-verification-sms/")
    fun sendVerificationSms(@Header("Authorization") authToken: String,
                            @FieldMap data: Map<String, String>): Single<SendVerificationSmsResponse>

    @FormUrlEncoded
    @POST("api/v5.0/verify-sms-code/")
    fun verifySmsCode(@Header("Authorization") authToken: String,
                      @FieldMap params: Map<String, String>): Single<VerifySmsCodeResponse>

    @FormUrlEncoded
    @POST("oauth/access_token/")
    fun refreshToken(@FieldMap params: Map<String, String>): Single<AccessTokenRefresh>


    @FormUrlEncoded
    @POST("api/v1.0/push-notification/register-fcm/")
    fun registerFcm(@FieldMap params: Map<String, String>): Single<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("api/v5.0/push-notification/unregister-fcm/")
    fun unregisterFcm(@Header("Authorization") authToken: String,
                      @FieldMap params: Map<String, String>): Single<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("api/v5.0/profile/reset-password/")
    fun resetPassword(@HeaderMap map: Map<String, String>, @FieldMap params: Map<String, String>): Single<BaseResponse<Any>>

    /**
     * {type} is replaced by the URL-encoded value of type, so this one method posts to any
     * profile/<type>/ endpoint.
     */
    @FormUrlEncoded
    @POST("api/v5.0/profile/{type}/")
    fun updatePassword(@Path(value = "type") type: String, @FieldMap params: Map<String, String>): Single<BaseResponse<ChangePasswordServerResModel>>

    @GET("api/v1.0/drarorex-live/get-jwt-token/")
    fun getJwtToken(): Single<BaseResponse<JwtTokenData>>

    @GET("api/v1.0/drarorex-live/user/profile/")
    fun getProfile(): Single<BaseResponse<ProfileResModel>>

    /**
     * Kotlin callers can leave out feature: getSharedStoryInfo("42") requests
     * shared-feature/?feature_component_id=42&feature=lecture.
     */
    @GET("api/v5.1/shared-feature/")
    fun getSharedStoryInfo(@Query("feature_component_id") lectureId: String, @Query("feature") feature: String = "lecture"): Single<BaseResponse<LectureResModel>>
    @GET("api/v5.1/share/")
    fun getSharingDetails(@Query("campaign") feature: String?, @Query("feature_component_id") campaignId: Int?, @Query("medium") medium: String?, @Query("source") source: String = "android"): Single<BaseResponse<SharingModel>>
    @FormUrlEncoded
    @POST("api/v5.0/inviter-invitee/")
    fun logInviterDetails(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseResponse<Any>>
}
