/*
 * A shared view model for phone-based login and sign-up. It checks a phone number with the server,
 * requests an SMS verification, submits sign-up, loads the country list, and saves tokens, phone
 * and country through use cases taken from the injected provider. Network calls run on the io
 * scheduler, switch to the ui scheduler, and deliver results through LiveData that the screens
 * observe. Each subscription is added to compositeDisposable. Failures go through checkError,
 * exceptionCheck or signUpExceptionCheck into sendErrorMsg or into dedicated error LiveData. The
 * local persistence helpers block with blockingGet and discard failures, returning null or an
 * empty string instead.
 */
package com.drarorex.liveclasses.auth

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.drarorex.liveclasses.base.BaseViewModel
import com.drarorex.liveclasses.domain.auth.model.CheckPhoneResponse
import com.drarorex.liveclasses.domain.auth.model.Country
import com.drarorex.liveclasses.domain.auth.model.LoginPasswordResponse
import com.drarorex.liveclasses.domain.auth.model.SendVerificationSmsResponse
import com.drarorex.liveclasses.domain.auth.model.SignUpRequestParamModel
import com.drarorex.liveclasses.domain.auth.model.SignupResponse
import com.drarorex.liveclasses.domain.auth.model.VerifySmsCodeData
import com.drarorex.liveclasses.domain.auth.providers.LoginSignUpBaseVMUseCaseProvider
import com.drarorex.liveclasses.domain.auth.utils.Constants
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.constant.Validators

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import retrofit2.HttpException

/**
 * The provider arrives by constructor injection, but gson is field-injected and must be set before
 * any HTTP error body is parsed.
 */
open class LoginSignUpViewModel @Inject constructor(
    protected val useCasesProvider: LoginSignUpBaseVMUseCaseProvider
) :
    BaseViewModel() {

    val baseLoadingStatus = MutableLiveData<RequestStatus>()
    val checkPhoneStatus = MutableLiveData<CheckPhoneResponse>()
    val sendSmsResponse = MutableLiveData<SendVerificationSmsResponse>()
    /**
     * Stays 0 until a successful send-SMS response with data overwrites it.
     */
    var verificationId: Int = 0
    val verificationSuccessData = MutableLiveData<VerifySmsCodeData>()
    private val defaultCountry = Country(
        name = "India",
        code = "+91",
        isoCode = "IN"
    )
    /**
     * Because of postValue, value can still be null right after construction until the main thread
     * dispatches it; getSelectedCountry covers that window by falling back to defaultCountry.
     */
    val updateCountry = MutableLiveData<Country>().apply { postValue(defaultCountry) }

    val errorMessagePasswordLogin = MutableLiveData<String>()
    val errorMessageOtpVerification = MutableLiveData<String>()

    // sign up requirement
    private var accessToken: String? = null
    private var errorMsgSignupAlreadyRegistered = MutableLiveData<String>()
    private var signUpResponseData = MutableLiveData<SignupResponse>()
    private var finishSignUp = MutableLiveData<Boolean>()
    /**
     * Acts as a cache: getCountryData returns early while it is non-empty, so the country request
     * is only made while the list is empty.
     */
    private var countriesList: ArrayList<Country> = arrayListOf()

    @Inject
    lateinit var gson: Gson

    private val loginStateLv = MutableLiveData<Constants.LoginState>()
    private val signUpStateLv = MutableLiveData<Constants.SignUpState>()
    // true when the entered number is new, i.e. the flow is sign up rather than login
    private val IsSignUp = MutableLiveData<Boolean>().apply { postValue(false) }


    var loginForTitle: String? = null
        set

    private var phoneNumber: String? = null

    // checkPhone
    private var isNumberHasPassword = false

    // determine whether it's password / otp login,
    fun observeLoginState(): LiveData<Constants.LoginState> = loginStateLv

    /**
     * Uses postValue, so it may be called from any thread; if two states are posted before
     * dispatch, observers see only the last.
     */
    fun setLoginState(state: Constants.LoginState) {
        loginStateLv.postValue(state)
    }

    fun observeSignUpState(): LiveData<Constants.SignUpState> = signUpStateLv
    fun observeIsSignUp(): LiveData<Boolean> = IsSignUp
    fun setSignUpState(state: Constants.SignUpState) {
        signUpStateLv.postValue(state)
    }

    fun checkSignUpResponse(): LiveData<SignupResponse> = signUpResponseData
    fun finishSignUpData(): LiveData<Boolean> = finishSignUp
    val numberHasPassword: Boolean get() = isNumberHasPassword

    fun observeAlreadyRegistedErrorMsg(): LiveData<String> = errorMsgSignupAlreadyRegistered
    fun observeBaseLoadingStateChange(): LiveData<RequestStatus> = baseLoadingStatus
    fun observeErrorMessageOtpVerification(): LiveData<String> = errorMessageOtpVerification
    fun observeErrorMessagePasswordLogin(): LiveData<String> = errorMessagePasswordLogin

    fun checkPhoneState(): LiveData<CheckPhoneResponse> = checkPhoneStatus
    fun observeSMSSentData(): LiveData<SendVerificationSmsResponse> = sendSmsResponse
    fun observeCurrentCountry(): LiveData<Country> = updateCountry
    fun observeVerificationStatus(): LiveData<VerifySmsCodeData> = verificationSuccessData
    val enteredPhoneNumber: String? get() = phoneNumber

    fun setPhoneNumber(phone: String?) {
        phoneNumber = phone
    }

    fun getSelectedCountryCode() = getSelectedCountry().phoneCode

    fun getSelectedCountry() = updateCountry.value ?: defaultCountry


    /**
     * Stores the number, then sends it with the selected country's name. On 200 with data it
     * records hasPassword, posts the response and posts isNewPhone to IsSignUp. No SUCCESS loading
     * status is posted on that path. A 200 with null data, or any other status, posts FAILED with
     * the server message.
     */
    fun checkPhoneRequest(phoneNo: String) {
        this.phoneNumber = phoneNo
        val params = mutableMapOf<String, String>()
        params["phone"] = "$phoneNo"
        params["country_name"] = getSelectedCountry().name
        baseLoadingStatus.postValue(RequestStatus.LOADING)
        useCasesProvider.getCheckPhoneUseCase().execute(params)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ baseResponse ->
                if (baseResponse.statusCode == 200) {
                    baseResponse.data?.let {
                        // Read back later through numberHasPassword.
                        isNumberHasPassword = it.hasPassword
                        checkPhoneStatus.postValue(baseResponse)
                        IsSignUp.postValue(it.isNewPhone)
                    }
                        ?: run {
                            baseLoadingStatus.postValue(RequestStatus.FAILED)
                            sendErrorMsg(baseResponse.message)
                        }
                } else {
                    baseLoadingStatus.postValue(RequestStatus.FAILED)
                    sendErrorMsg(baseResponse.message)
                }
            }, {
                baseLoadingStatus.postValue(RequestStatus.FAILED)
                checkError(it)
            }).addTo(compositeDisposable)
    }

    /**
     * Sends send_otp "1" with the phone and ISO code. The auth header is the "OAuth " prefix
     * followed by the accessToken field.
     */
    fun sendSmsForVerification(phoneNo: String, mCountry: Country) {
        val params = mutableMapOf<String, String>()
        params["send_otp"] = "1"
        params["phone"] = "$phoneNo"
        params["country_iso_code"] = mCountry.isoCode.toString()
        val signupRequestModel = SignUpRequestParamModel(authToken = "OAuth $accessToken", params = params)
        useCasesProvider.getSendVerificationUseCase().execute(signupRequestModel)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ baseResponse ->
                if (baseResponse.statusCode == 200) {
                    baseResponse.data?.let {
                        // The verification id is kept on the view model so it is still available
                        // after this response is handled.
                        verificationId = it.verificationId
                        baseLoadingStatus.postValue(RequestStatus.SUCCESS)
                        sendSmsResponse.postValue(baseResponse)
                    } ?: run {
                        baseLoadingStatus.postValue(RequestStatus.FAILED)
                        // A 200 without data reports an empty message rather than the server's.
                        sendErrorMsg("")
                    }
                } else {
                    baseLoadingStatus.postValue(RequestStatus.FAILED)
                    sendErrorMsg(baseResponse.message)
                }
            }, {
                baseLoadingStatus.postValue(RequestStatus.FAILED)
                checkError(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * HTTP errors get their body parsed for a message. Any other throwable reports its
     * localizedMessage, or null when the throwable itself is null.
     */
    fun checkError(throwable: Throwable?) {
        if (throwable is HttpException) exceptionCheck(throwable) else sendErrorMsg(throwable?.localizedMessage)
    }

    /**
     * Loads countries once into countriesList. It marks which entry is selected and lets the
     * server suggest a default country. It posts no loading status.
     */
    fun getCountryData() {
        if (countriesList.isNotEmpty()) return
        useCasesProvider.getCountriesUseCase().execute()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ baseResponse ->
                if (baseResponse.statusCode == 200) {
                    baseResponse.data?.run {
                        countryList?.run {
                            // The cache is replaced only when the response carries a list. A null
                            // countryList keeps the current contents.
                            countriesList.clear()
                            countriesList.addAll(this)
                        }
                    }

                    // Flags are computed against the country selected before the server's
                    // suggestion below. For example, with IN selected and a list of IN and US,
                    // only IN gets isSelected true.
                    countriesList.forEach {
                        it.isSelected = (it.isoCode == updateCountry.value?.isoCode)
                    }

                    baseResponse.data?.run {
                        country?.let {
                            // The suggested country replaces the selection, but the isSelected
                            // flags above are not recomputed for it.
                            updateCountry.postValue(it)
                        }
                    }

                } else sendErrorMsg(baseResponse.message)

            }, {
                checkError(it)
            }).addTo(compositeDisposable)
    }

    /**
     * Both token saves are started without waiting for them. LoggedIn is posted immediately, even
     * if a save later fails.
     */
    fun onLoginSuccessful(accessToken: String, refresh_token: String) {
        saveAccessToken(accessToken)
        saveRefreshToken(refresh_token)
        loginStateLv.postValue(Constants.LoginState.LoggedIn)
    }

    /**
     * Posts the country for observers, then saves it blocking on the calling thread. runCatching
     * discards any save failure.
     */
    fun saveCountryDetails(mCountry: Country) {
        updateCountry.postValue(mCountry)
        runCatching {
            useCasesProvider.getSaveCountryUseCase().execute(mCountry).blockingGet()
        }
    }

    /**
     * "+91" is compared ignoring case and delegated to Validators. Any other code accepts a string
     * of one or more digits only. For example, "98765" passes but "98 765" fails, because the
     * space is not a digit.
     */
    fun isPhoneValid(phoneNo: String): Boolean {
        return if ("+91".equals(getSelectedCountryCode(), true)) {
            Validators.isPhoneValid(phoneNo)
        } else {
            phoneNo.isNotBlank() && Regex("[0-9]+").matches(phoneNo)
        }
    }

    /**
     * Returns the internal list itself, so a caller that changes it also changes the cache that
     * getCountryData checks.
     */
    fun getCountryList(): ArrayList<Country> {
        return countriesList
    }

    /**
     * Fire-and-forget: both handlers are empty, so a failed save is silently dropped. No scheduler
     * is set here.
     */
    private fun saveAccessToken(accessToken: String) {
        useCasesProvider.getSaveAccessTokenUseCase().execute(accessToken)
            .subscribe({

                    }, {

                    })
            .addTo(compositeDisposable)
    }

    private fun saveRefreshToken(token: String) {
        useCasesProvider.getSaveRefreshTokenUseCase().execute(token)
            .subscribe({

                    }, {

                    })
            .addTo(compositeDisposable)
    }

    /**
     * Blocks the caller until the stored token is read. Any failure yields null.
     */
    fun getAccessToken(): String? = try {
        useCasesProvider.getAccessTokenUseCase().execute().blockingGet()
    } catch (ex: Exception) {
        null
    }


    @SuppressLint("CheckResult")
    fun savePhone(phone: String) {
        try {
            useCasesProvider.getSavePhoneUseCase().execute(phone).blockingGet()
        } catch (ex: Exception) {
        }
    }

    /**
     * Blocks the caller, and an empty string stands for failure.
     */
    fun getCountryCode(): String =
        try {
            useCasesProvider.getCountryCodeUseCase().execute().blockingGet()
        } catch (ex: Exception) {
            ""
        }

    fun getSavedPhoneNumber(): String? = try {
        useCasesProvider.getPhonesUseCase().execute().blockingGet()
    } catch (ex: Exception) {
        null
    }

    fun getSavedCountry(): Country? = try {
        useCasesProvider.getCountyUseCase().execute().blockingGet()
    } catch (ex: Exception) {
        null
    }

    /**
     * Persists the verification flag blocking on the caller's thread and ignores errors.
     */
    fun finishedVerification(status: Boolean) {
        try {
            useCasesProvider.getSaveOtpSentUseCase().execute(status).blockingGet()
        } catch (ex: Exception) {

        }
    }

    /**
     * Reads the error body as text and parses it as BaseResponse to get its message. When parsing
     * throws or the message is null, it falls back to the exception's localizedMessage.
     */
    fun exceptionCheck(ex: HttpException) {
        var errorString: String? = null
        try {
            errorString = gson.fromJson(
                ex.run { response()?.errorBody()?.string() },
                BaseResponse::class.java
            )?.message
        } catch (ignored: Throwable) {

        }
        sendErrorMsg(errorString ?: ex.localizedMessage)
    }

    /**
     * Unlike exceptionCheck there is no fallback. If error_msg is missing or parsing fails, null
     * is posted to errorMessagePasswordLogin.
     */
    fun exceptionCheckPasswordLogin(ex: HttpException) {
        var errorString: String? = null
        try {
            errorString = gson.fromJson(
                ex.run { response()?.errorBody()?.string() },
                LoginPasswordResponse::class.java
            )?.error_msg
        } catch (ignored: Throwable) {

        }
        errorMessagePasswordLogin.postValue(errorString)
    }

    /**
     * postValue lets background callers update the loader.
     */
    fun updateLoaderStatus(state: RequestStatus) {
        baseLoadingStatus.postValue(state)
    }

    /**
     * Uses setValue, so it must run on the main thread. The initial postValue of defaultCountry,
     * if still pending, would later overwrite this null.
     */
    fun resetUpdateCountry() {
        updateCountry.value = null
    }

    /**
     * savePhone already swallows its own exceptions. finishSignUp is posted true whatever the save
     * outcome.
     */
    fun onSignUpTap(phone: String) {
        try {
            savePhone(phone)
        } catch (ignored: Exception) {
        }
        finishSignUp.postValue(true)
    }

    /**
     * Sends phone, name and ISO code with an empty auth token and event "signup". IsSignUp is set
     * true before the request, so it stays true even if sign-up fails.
     */
    fun attemptSignup(phone: String, name: String, countrySelected: Country?, type: String) {
        val params = mutableMapOf<String, String>()
        params["phone"] = phone
        params["name"] = name
        params["country_iso_code"] = countrySelected?.isoCode.toString()

        val signupRequestModel =
            SignUpRequestParamModel(authToken = "", params = params)
        signupRequestModel.event = "signup"
        IsSignUp.postValue(true)
        useCasesProvider.getSignUpUseCase().execute(signupRequestModel)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ baseResponse ->
                if (baseResponse.statusCode == 200) {
                    baseResponse.data?.let {
                        // The caller's type is attached to the response so observers of
                        // checkSignUpResponse can tell which sign-up path produced it.
                        baseResponse.signupType = type
                        baseLoadingStatus.postValue(RequestStatus.SUCCESS)
                        signUpResponseData.postValue(baseResponse)

                    } ?: run {
                        baseLoadingStatus.postValue(RequestStatus.FAILED)
                        sendErrorMsg("")
                    }
                } else {
                    baseLoadingStatus.postValue(RequestStatus.FAILED)
                    // A non-200 status in the body reports the server's message.
                    sendErrorMsg(baseResponse.message)
                }
            }, { throwable ->
                baseLoadingStatus.postValue(RequestStatus.FAILED)
                // HTTP errors use the sign-up specific parser. Other throwables report their
                // localizedMessage.
                if (throwable is HttpException) signUpExceptionCheck(throwable) else sendErrorMsg(
                    throwable?.localizedMessage
                )
            }).addTo(compositeDisposable)
    }

    /**
     * Parses the error body as SignupResponse. An error_code of EMAIL_ALREADY_REGISTERED goes to
     * its own LiveData. Any other code, or a parse failure, reports ex.message rather than a
     * message from the body.
     */
    private fun signUpExceptionCheck(ex: HttpException) {
        try {
            val error = gson.fromJson(ex.run {
                response()?.errorBody()?.string()
            }, SignupResponse::class.java)
            when (error?.data?.error_code) {
                "EMAIL_ALREADY_REGISTERED" -> errorMsgSignupAlreadyRegistered.postValue(
                    "EMAIL_ALREADY_REGISTERED"
                )
                else -> sendErrorMsg(ex.message)
            }
        } catch (t: Throwable) {
            sendErrorMsg(ex.message)
        }
    }

    /**
     * Clears the last result with setValue on the main thread, so a re-attached observer does not
     * receive a stale response again.
     */
    fun resetCheckPhoneState() {
        checkPhoneStatus.value = null
    }

    /**
     * Same clearing rule, applied to the already-registered error so it is not shown twice.
     */
    fun resetAlreadyRegistedErrorMsg() {
        errorMsgSignupAlreadyRegistered.value = null
    }


    /**
     * Clears the sign-up result so returning to the screen does not repeat the navigation it
     * triggered.
     */
    fun resetSignUpResponse() {
        signUpResponseData.value = null
    }

}
