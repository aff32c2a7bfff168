/*
 * Implements the repository by forwarding each call to ApiService and returning its Single, mostly
 * untouched. Some methods first shape the request: they move a token into an OAuth header, merge
 * device info from DeviceRepo into login parameters, or build password fields. Others reshape the
 * reply: they run it through mappers held as dagger Lazy, so a mapper is created on its first
 * get(), or unwrap the data payload. Only updatePassword recovers from errors, parsing HTTP error
 * bodies into the same response type used for success.
 */
package com.drarorex.data.repo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drarorex.data.constant.getError
import com.drarorex.data.home.learn.mappers.LectureToLiveClassMapper
import com.drarorex.data.home.profile.mapper.UserMapper
import com.drarorex.data.home.profile.model.ChangePasswordServerResModel
import com.drarorex.data.service.ApiService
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
import com.drarorex.liveclasses.domain.repo.ApiRepo
import com.drarorex.liveclasses.domain.repo.DeviceRepo
import dagger.Lazy
import io.reactivex.Single
import retrofit2.HttpException
import javax.inject.Inject

class ApiRepoImpl @Inject constructor(
    private val apiService: ApiService,
    private val deviceRepo: DeviceRepo,
    private val userMapper: Lazy<UserMapper>,
    private val gson: Gson,
    private val courseMapper: Lazy<LectureToLiveClassMapper>
) : ApiRepo {

    override fun unRegisterFCM(paramMap: HashMap<String, String>): Single<BaseResponse<Any>> {
        // remove() takes the token out of the caller's own map, so it goes only into the OAuth
        // header and not into the forwarded parameters; the caller sees the map without it
        // afterwards.
        val authToken = paramMap.remove("auth_token")
        return apiService.unregisterFcm("OAuth $authToken", paramMap)
    }

    override fun registerFCM(paramMap: Map<String, String>): Single<BaseResponse<Any>> {
        return apiService.registerFcm(paramMap)
    }

    override fun getCountryCodes(): Single<BaseResponse<CountryCodeList>> {
        return apiService.getCountryCodes()
    }

    override fun checkPhone(params: Map<String, String?>): Single<CheckPhoneResponse> {
        return apiService.checkPhone(params)
    }

    override fun signup(paramModel: SignUpRequestParamModel): Single<SignupResponse> {
        return apiService.signup(
            paramModel.latitude,
            paramModel.longitude,
            paramModel.event,
            paramModel.includeUser,
            paramModel.params
        )
    }

    override fun sendVerificationSms(paramModel: SignUpRequestParamModel): Single<SendVerificationSmsResponse> {
        return apiService.sendVerificationSms(paramModel.authToken, paramModel.params)
    }

    override fun verifySmsCode(paramModel: SignUpRequestParamModel): Single<VerifySmsCodeResponse> {
        return apiService.verifySmsCode(paramModel.authToken, paramModel.params)
    }

    override fun otpVerification(data: Map<String, String>): Single<SendVerificationSmsResponse> {
        return apiService.otpVerification(data)
    }

    override fun loginWithOtp(params: Map<String, String>): Single<VerifySmsCodeResponse> {
        // Device info is fetched first and the caller's params are put on top, so a caller key
        // with the same name as a device key wins.
        val paramsMap: HashMap<String, String> = deviceRepo.getGeneralDeviceInfoLogin(true)
        paramsMap.putAll(params)
        return apiService.loginWithOtp(paramsMap)
    }

    override fun resetPassword(paramModel: LoginParamModel): Single<BaseResponse<Any>> {
        val headerMap = HashMap<String, String>()
        // A blank token leaves the header map empty, so the request is sent without Authorization.
        if (paramModel.accessToken.isNotBlank()) {
            headerMap["Authorization"] = ("OAuth ${paramModel.accessToken}")
        }
        val params = HashMap<String, String>()
        params["new_password"] = paramModel.newPassword
        // Both fields are filled from newPassword, so the retype check always matches on the
        // server side.
        params["retype_password"] = paramModel.newPassword
        return apiService.resetPassword(headerMap, params)
    }

    override fun getProfile(): Single<UserProfileDataModel> {
        return apiService.getProfile().map {
            // get() on the dagger Lazy builds the mapper once and returns the same instance on
            // later emissions.
            userMapper.get().toUserModel(it)
        }
    }

    override fun updatePassword(param: ChangePasswordReqModel): Single<ChangePasswordResModel> {
        // The flag picks the endpoint path: true gives "change-password", false gives
        // "set-password", with the same body either way.
        val url = if (param.changePassword) {
            "change-password"
        } else {
            "set-password"
        }

        return apiService.updatePassword(url, param.param)
            .onErrorReturn {
                // HTTP errors carry a parsable error body; anything else is propagated
                if (it is HttpException) {
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson can
                    // read the error body as BaseResponse<ChangePasswordServerResModel>, the type
                    // a success returns.
                    val type = object : TypeToken<BaseResponse<ChangePasswordServerResModel>>() {}.type
                    // The parsed error becomes a normal emission and reaches the mapper below; any
                    // non-HTTP error is rethrown wrapped in a Throwable, so the Single still
                    // fails.
                    gson.getError(it, type)
                } else throw Throwable(it)
            }
            .map {
                // Success replies and parsed HTTP error replies both pass through
                // toChangePasswordModel.
                userMapper.get().toChangePasswordModel(it)
            }
    }

    override fun passwordLogin(paramModel: LoginParamModel): Single<LoginPasswordResponse> {
        val params = HashMap<String, String>()
        // Device info goes in first, so the username, password and grant_type set next overwrite
        // any device key of the same name.
        params.putAll(deviceRepo.getGeneralDeviceInfoLogin(true))
        params["username"] = paramModel.phone
        params["password"] = paramModel.password
        params["grant_type"] = "password"
        // The built map is stored on the caller's model, then read back for the call; the !!
        // cannot fail because it was assigned on the line above.
        paramModel.paramsMap = params
        return apiService.passwordLogin(paramModel.paramsMap!!)
    }

    override fun refreshAccessToken(params: Map<String, String>): Single<AccessTokenRefresh> {
        return apiService.refreshToken(params)
    }

    override fun getJwtToken(): Single<BaseResponse<JwtTokenData>> {
        return apiService.getJwtToken()
    }

    override fun getAppVersion(): Single<BaseResponse<AppVersion>> {
        return apiService.getAppVersions()
    }

    override fun getSharingDetails(paramModel: SharingInfoRequest): Single<SharingModel> {
        return apiService.getSharingDetails(
            paramModel.shareFeature,
            paramModel.featureId?.toInt(),
            paramModel.shareMedium
        ).map {
            // Only the payload is emitted; the wrapper around it is dropped.
            it.data
        }
    }

    override fun getSharedFeatureDetails(featureID: String): Single<LiveClassModel> {
        return apiService.getSharedStoryInfo(featureID)
            .map {
                // When data is null the lambda returns null, and RxJava 2 map turns a null result
                // into a NullPointerException error on the Single.
                it.data?.let {res ->
                    courseMapper.get().toLiveClass(res)
                }
            }
    }

    override fun logInviterDetails(params: Map<String, Any>): Single<BaseResponse<Any>> {
        // The Any-typed values go to ApiService unchanged; how they are encoded is left to that
        // interface.
        return apiService.logInviterDetails(params)
    }
}
