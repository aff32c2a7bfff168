/*
 * Runs the login flow: phone, country, password and token values are collected into one mutable
 * LoginParamModel, and the SMS, OTP, password-login and password-reset use cases run on the io
 * scheduler with results handled on the ui scheduler and published through LiveData. Each request
 * first posts LOADING to the shared baseLoadingStatus, then posts SUCCESS or FAILED and sends
 * error text to the general error path or to a screen-specific error LiveData. The OTP flow
 * depends on order: sendRequestLoginOtp stores the verificationId that loginWithOTP later sends.
 * The reset methods clear values already delivered, so an observer that attaches again is not
 * given the same result twice.
 */
package com.drarorex.liveclasses.auth.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.drarorex.liveclasses.auth.LoginSignUpViewModel
import com.drarorex.liveclasses.domain.auth.model.LoginParamModel
import com.drarorex.liveclasses.domain.auth.model.LoginPasswordResponse
import com.drarorex.liveclasses.domain.auth.model.RequestErrorCodes
import com.drarorex.liveclasses.domain.auth.model.SendVerificationSmsResponse
import com.drarorex.liveclasses.domain.auth.model.VerifySmsCodeResponse
import com.drarorex.liveclasses.domain.auth.providers.LoginAcitivityVMUseCaseProvider
import com.drarorex.liveclasses.domain.auth.utils.Constants.LoginFragmentsList
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.base.model.RequestStatus

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import retrofit2.HttpException

class LoginViewModel @Inject constructor(private val useCaseProvider: LoginAcitivityVMUseCaseProvider) :
    LoginSignUpViewModel(useCaseProvider) {

    /**
     * Setters fill this in over many calls, and the password-login and reset-password use cases
     * each receive the whole object, so values set earlier (phone, isoCode, accessToken,
     * resetPassword, hasPassword) are part of later requests.
     */
    private var loginModel = LoginParamModel()
    private val nextFragment = MutableLiveData<LoginFragmentsList>()
    private val currentFragment = MutableLiveData<LoginFragmentsList>()
    private val loginResponse = MutableLiveData<LoginPasswordResponse>()
    private val loginOTPRequestResponse = MutableLiveData<Int>()
    private val baseResponseRestPassword = MutableLiveData<BaseResponse<Any>>()

    fun observeLoginPasswordResponse(): LiveData<LoginPasswordResponse> = loginResponse
    fun observeOTPSentResponse(): LiveData<Int> = loginOTPRequestResponse
    fun observeResetPasswordResponse(): LiveData<BaseResponse<Any>> = baseResponseRestPassword

    fun setDataModelValue(phoneNumber: String?, showDefaultCountry: Boolean) {
        // A null number keeps whatever phone was stored before.
        phoneNumber?.let { loginModel.phone = it }
        loginModel.showDefaultCountry = showDefaultCountry
    }

    /**
     * Returns the same instance this view model mutates, so a caller that changes it also changes
     * what later requests send.
     */
    fun getLoginParamModel(): LoginParamModel? {
        return loginModel
    }


    fun sendRequestLoginOtp(phoneNo: String, isoCode: String) {
        loginModel.phone = phoneNo
        loginModel.isoCode = isoCode
        // The capacity of 1 only sizes the initial table; the map still grows to hold both
        // entries.
        val userDetails: MutableMap<String, String> = HashMap(1)
        userDetails["phone"] = phoneNo
        userDetails["country_iso_code"] = isoCode
        baseLoadingStatus.postValue(RequestStatus.LOADING)
        val disposable: Disposable =
            useCaseProvider.getSmsLoginUseCase()
                .execute(userDetails)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    { response: SendVerificationSmsResponse ->
                        if (response.statusCode != RequestErrorCodes.OK) { // handle error:
                            baseLoadingStatus.postValue(RequestStatus.FAILED)
                            sendErrorMsg(response.message)
                        } else {
                            baseLoadingStatus.postValue(RequestStatus.SUCCESS)
                            // A missing data block stores -1, so a later loginWithOTP sends "-1"
                            // as verification_id; an id of 42 is sent as "42".
                            verificationId = response.data?.verificationId ?: -1
                            // Observers receive the nullable id itself, so they can see null while
                            // verificationId holds -1.
                            loginOTPRequestResponse.postValue(response.data?.verificationId)
                        }
                    },
                    { e: Throwable ->
                        baseLoadingStatus.postValue(RequestStatus.FAILED)
                        checkError(e)
                    }
                )

        // Registered so this subscription is disposed together with the others held in
        // compositeDisposable.
        compositeDisposable.add(disposable)
    }


    fun showFragment(fragmentName: LoginFragmentsList) {
        nextFragment.postValue(fragmentName)
    }

    fun updateCurrentFragment(fragmentName: LoginFragmentsList) {
        currentFragment.postValue(fragmentName)
    }

    fun updateHasPasswordStatus(hasPassword: Boolean) {
        loginModel.hasPassword = hasPassword
    }

    fun setNewPassword(newPassword: String) {
        loginModel.newPassword = newPassword
        baseLoadingStatus.postValue(RequestStatus.LOADING)
        // The whole loginModel is sent, so fields such as phone, isoCode, accessToken and
        // resetPassword are included only if earlier calls have set them.
        val disposable: Disposable =
            useCaseProvider.getResetPasswordUseCase()
                .execute(loginModel)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    { response: BaseResponse<Any> ->
                        if (response.statusCode != 200) { // handle error:
                            baseLoadingStatus.postValue(RequestStatus.FAILED)
                            sendErrorMsg(response.message)
                        } else {
                            // A 200 status alone is not enough: data must also be non-null,
                            // otherwise the request is reported as FAILED with an empty message.
                            if (response.data != null) {
                                baseLoadingStatus.postValue(RequestStatus.SUCCESS)
                                finishedVerification(true)
                                baseResponseRestPassword.postValue(response)
                            } else {
                                baseLoadingStatus.postValue(RequestStatus.FAILED)
                                sendErrorMsg("")
                            }
                        }
                    },
                    { e: Throwable ->
                        baseLoadingStatus.postValue(RequestStatus.FAILED)
                        checkError(e)
                    }
                )
        compositeDisposable.add(disposable)
    }

    fun attemptLogin(tempInput: String?, password: String) {
        baseLoadingStatus.postValue(RequestStatus.LOADING)
        // A null input is stored as an empty string and does not keep the previous phone.
        loginModel.phone = tempInput ?: ""

        loginModel.password = password
        val disposable =
            useCaseProvider.getPasswordLoginUseCase().execute(loginModel).subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ response ->
                    if (response.access_token != null) {
                        // Success is decided by the presence of access_token, not by a status
                        // code, and the full response goes to observers of
                        // observeLoginPasswordResponse.
                        loginResponse.postValue(response)
                    } else {
                        baseLoadingStatus.postValue(RequestStatus.FAILED)
                        // Password-login failures use their own error LiveData, not sendErrorMsg.
                        errorMessagePasswordLogin.postValue(response.error_msg)
                    }
                }) { error ->
                    baseLoadingStatus.postValue(RequestStatus.FAILED)
                    // HTTP errors are handed to exceptionCheckPasswordLogin; any other throwable
                    // contributes only its localized message.
                    when (error) {
                        is HttpException -> {
                            exceptionCheckPasswordLogin(error)
                        }
                        else -> {
                            sendErrorMsg(error?.localizedMessage)
                        }
                    }
                }
        compositeDisposable.add(disposable)
    }

    fun updateForgotPasswordParam(statusResetPassword: Boolean) {
        loginModel.resetPassword = statusResetPassword
    }

    fun setAccessToken(accessToken: String) {
        loginModel.accessToken = accessToken
    }

    fun loginWithOTP(otp: String?, savedPhoneNumber: String?, code: String?) {
        // If any argument is null the call does nothing, and LOADING is not posted either.
        if (otp != null && savedPhoneNumber != null && code != null) {
            val userDetails: MutableMap<String, String> = HashMap()
            baseLoadingStatus.postValue(RequestStatus.LOADING)
            userDetails["otp"] = otp
            userDetails["username"] = savedPhoneNumber
            userDetails["country_iso_code"] = code
            // This flow always sends "false" for is_reset_password.
            userDetails["is_reset_password"] = "false"
            // Depends on the verificationId stored by an earlier successful sendRequestLoginOtp.
            userDetails["verification_id"] = verificationId.toString()
            val disposable: Disposable =
                useCasesProvider.getOtpLoginUseCase()
                    .execute(userDetails)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(
                        { response: VerifySmsCodeResponse ->
                            if (response.statusCode != 200) { // handle error:
                                baseLoadingStatus.postValue(RequestStatus.FAILED)
                                errorMessageOtpVerification.postValue(response.message)
                            } else {

                                // As with the password reset, status 200 with null data counts as
                                // a failure and posts an empty message.
                                if (response.data != null) {
                                    verificationSuccessData.postValue(response.data!!)
                                    finishedVerification(true)
                                } else {
                                    baseLoadingStatus.postValue(RequestStatus.FAILED)
                                    errorMessageOtpVerification.postValue("")
                                }

                            }
                        },
                        { e: Throwable ->
                            baseLoadingStatus.postValue(RequestStatus.FAILED)
                            when (e) {
                                is HttpException -> {
                                    exceptionCheckOtp(e)
                                }
                                else -> {
                                    errorMessageOtpVerification.postValue(e?.localizedMessage)
                                }
                            }
                        }
                    )
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Reads the HTTP error body as JSON into a BaseResponse to get its message; an OkHttp body
     * string can be read only once, so nothing else may read this body first.
     */
    private fun exceptionCheckOtp(ex: HttpException) {
        var message: String? = null

        // Any failure while reading or parsing is swallowed, so the fallback below still runs.
        try {
            val json = ex.response()?.errorBody()?.string()
            val response: BaseResponse<*>? =
                gson.fromJson(json, BaseResponse::class.java)
            message = response?.message
        } catch (e: Throwable) {
            // unreadable error body: fall back to the exception's own message
        }

        // A body of {"message":"Invalid code"} posts that text; an empty or malformed body, or one
        // with no message, posts the exception's localized message.
        errorMessageOtpVerification.postValue(message ?: ex.localizedMessage)
    }

    /**
     * The reset methods use setValue, so they must run on the main thread and clear the value at
     * once; a postValue still pending from a request arrives afterwards and replaces the null.
     */
    fun resetVerificationResponse() {
        verificationSuccessData.value = null
    }

    fun resetBasePasswordResponse() {
        baseResponseRestPassword.value = null
    }

    fun resetloginResponse() {
        loginResponse.value = null
    }

    fun resetLoginOTPRequestResponse() {
        loginOTPRequestResponse.value = null
    }

    fun resetErrorResponse() {
        errorMessagePasswordLogin.value = null
    }

    fun resetVerificationErrorResponse() {
        errorMessageOtpVerification.value = null
    }


}
