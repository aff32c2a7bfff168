/*
 * Hands authentication use cases to a login and sign-up view model through the
 * LoginSignUpBaseVMUseCaseProvider interface. Dagger creates the class through its empty
 * constructor, then fills each lateinit field with a dagger.Lazy wrapper. Each override calls
 * get() on one of those wrappers, so a use case is built only when the view model first asks for
 * it. All fields must be injected before any getter runs.
 */
package com.drarorex.liveclasses.auth.login.providers

import com.drarorex.liveclasses.domain.auth.model.CheckPhoneResponse
import com.drarorex.liveclasses.domain.auth.model.Country
import com.drarorex.liveclasses.domain.auth.model.CountryCodeList
import com.drarorex.liveclasses.domain.auth.model.SendVerificationSmsResponse
import com.drarorex.liveclasses.domain.auth.model.SignUpRequestParamModel
import com.drarorex.liveclasses.domain.auth.model.SignupResponse
import com.drarorex.liveclasses.domain.auth.model.VerifySmsCodeResponse
import com.drarorex.liveclasses.domain.auth.providers.LoginSignUpBaseVMUseCaseProvider
import com.drarorex.liveclasses.domain.auth.usecase.CheckPhoneUseCase
import com.drarorex.liveclasses.domain.auth.usecase.GetAccessTokenUseCase
import com.drarorex.liveclasses.domain.auth.usecase.GetCountriesUseCase
import com.drarorex.liveclasses.domain.auth.usecase.GetCountryCodeUseCase
import com.drarorex.liveclasses.domain.auth.usecase.GetCountryFromPrefsUseCase
import com.drarorex.liveclasses.domain.auth.usecase.GetOtpVerifiedUseCase
import com.drarorex.liveclasses.domain.auth.usecase.GetPhoneUseCase
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase
import com.drarorex.liveclasses.domain.auth.usecase.OtpLoginUseCase
import com.drarorex.liveclasses.domain.auth.usecase.SaveAccessTokenUseCase
import com.drarorex.liveclasses.domain.auth.usecase.SaveCountryUseCase
import com.drarorex.liveclasses.domain.auth.usecase.SaveOtpSentStatusUseCase
import com.drarorex.liveclasses.domain.auth.usecase.SavePhoneUseCase
import com.drarorex.liveclasses.domain.auth.usecase.SaveRefreshTokenUseCase
import com.drarorex.liveclasses.domain.auth.usecase.SendVerificationSmsUseCase
import com.drarorex.liveclasses.domain.auth.usecase.SignUpUseCase
import com.drarorex.liveclasses.domain.auth.usecase.VerifySmsCodeUseCase
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import dagger.Lazy
import javax.inject.Inject

/**
 * Kept open and given an empty injectable constructor so that Dagger can build it and then inject
 * the fields. Calling any override before field injection throws
 * UninitializedPropertyAccessException from the lateinit field.
 */
open class LoginSignUpVMUseCaseProvider @Inject constructor(): LoginSignUpBaseVMUseCaseProvider {

    // The "_2" getters keep the property accessors from clashing with the interface methods.
    @Inject
    @get:JvmName("getCheckPhoneUseCase_2")
    lateinit var checkPhoneUseCase: Lazy<CheckPhoneUseCase>

    /**
     * Needs no JvmName, because the property getter compiles to getGetCountryCOdeUseCase and does
     * not collide with any interface method.
     */
    @Inject
    lateinit var getCountryCOdeUseCase: Lazy<GetCountryCodeUseCase>

    @Inject
    lateinit var getOtpStatusUseCase: Lazy<GetOtpVerifiedUseCase>

    @Inject
    lateinit var getCountriesUseCase: Lazy<GetCountriesUseCase>

    @Inject
    lateinit var getAccessTokensUseCase: Lazy<GetAccessTokenUseCase>

    @Inject
    lateinit var getPhonesUseCase: Lazy<GetPhoneUseCase>

    @Inject
    lateinit var savePhonesUseCase: Lazy<SavePhoneUseCase>

    @Inject
    lateinit var getCountryUseCase: Lazy<GetCountryFromPrefsUseCase>

    @Inject
    lateinit var sendVerificationsSmsUseCase: Lazy<SendVerificationSmsUseCase>

    @Inject
    lateinit var isLoggedInUseCase: Lazy<IsLoggedInUseCase>

    @Inject
    lateinit var saveRefreshTokensUseCase: Lazy<SaveRefreshTokenUseCase>

    @Inject
    lateinit var signupUseCase: Lazy<SignUpUseCase>


    /**
     * Dagger's Lazy computes its value on the first get() and returns that same instance
     * afterwards. Repeated calls through this provider therefore share one use case object per
     * field.
     */
    override fun getCheckPhoneUseCase(): SingleUseCaseWithParams<Map<String, String>, CheckPhoneResponse> {
        return checkPhoneUseCase.get()
    }

    override fun getCountryCodeUseCase(): SingleUseCase<String> {
        return getCountryCOdeUseCase.get()
    }

    override fun getOtpVerifiedStatusUseCase(): SingleUseCase<Boolean> {
        return getOtpStatusUseCase.get()
    }

    /**
     * Inside the body, the bare name without parentheses resolves to the property, not to this
     * function. The call goes to the Lazy and does not recurse.
     */
    override fun getCountriesUseCase(): SingleUseCase<BaseResponse<CountryCodeList>> {
       return getCountriesUseCase.get()
    }

    /**
     * The field read here is declared below the function. Declaration order does not matter,
     * because injection happens before any getter is called.
     */
    override fun getSaveOtpSentUseCase(): CompletableUseCaseWithParams<Boolean> {
        return saveOtpSentUseCase.get()
    }

    /**
     * Stores the flag that records whether an OTP was sent, as a Completable that takes a Boolean.
     */
    @Inject
    @get:JvmName("getSaveOtpSentUseCase_2")
    lateinit var saveOtpSentUseCase: Lazy<SaveOtpSentStatusUseCase>

    @Inject
    @get:JvmName("getOtpLoginUseCase_2")
    lateinit var otpLoginUseCase: Lazy<OtpLoginUseCase>

    /**
     * Takes the same Map<String, String> parameter shape as the phone check but returns a
     * VerifySmsCodeResponse.
     */
    override fun getOtpLoginUseCase(): SingleUseCaseWithParams<Map<String, String>, VerifySmsCodeResponse> {
        return otpLoginUseCase.get()
    }


    override fun getAccessTokenUseCase(): SingleUseCase<String> {
        return getAccessTokensUseCase.get()
    }

    override fun getSavePhoneUseCase(): CompletableUseCaseWithParams<String> {
        return savePhonesUseCase.get()
    }

    /**
     * The function name matches the property name, and the bare reference again means the Lazy
     * field rather than a recursive call.
     */
    override fun getPhonesUseCase(): SingleUseCase<String> {
        return getPhonesUseCase.get()
    }

    override fun getCountyUseCase(): SingleUseCase<Country> {
        return getCountryUseCase.get()
    }

    /**
     * Shares SignUpRequestParamModel as its input type with the verify and sign-up use cases
     * below, so one request model feeds all three steps.
     */
    override fun getSendVerificationUseCase(): SingleUseCaseWithParams<SignUpRequestParamModel, SendVerificationSmsResponse> {
        return sendVerificationsSmsUseCase.get()
    }

    override fun getSaveCountryUseCase(): CompletableUseCaseWithParams<Country> {
        return saveCountryUseCase.get()
    }


    @Inject
    @get:JvmName("getVerifySmsUseCase_2")
    lateinit var verifySmsUseCase: Lazy<VerifySmsCodeUseCase>


    /**
     * Returns VerifySmsCodeResponse, the same response type as the OTP login above, but its input
     * is a SignUpRequestParamModel rather than a map.
     */
    override fun getVerifySmsUseCase(): SingleUseCaseWithParams<SignUpRequestParamModel, VerifySmsCodeResponse> {
        return verifySmsUseCase.get()
    }

    override fun getIsUserLoggedIUseCase(): SingleUseCase<Boolean> {
        return isLoggedInUseCase.get()
    }

    /**
     * Reads a field declared just below; as with the other renamed fields, position in the class
     * has no effect on injection.
     */
    override fun getSaveAccessTokenUseCase(): CompletableUseCaseWithParams<String> {
        return saveAccessTokenUseCase.get()
    }

    @Inject
    @get:JvmName("getSaveAccessTokenUseCase_2")
    lateinit var saveAccessTokenUseCase: Lazy<SaveAccessTokenUseCase>

    /**
     * This field has no JvmName, because its getter compiles to getSaveRefreshTokensUseCase and
     * differs from this function's name.
     */
    override fun getSaveRefreshTokenUseCase(): CompletableUseCaseWithParams<String> {
        return saveRefreshTokensUseCase.get()
    }

    @Inject
    @get:JvmName("getSaveCountryUseCase_2")
    lateinit var saveCountryUseCase: Lazy<SaveCountryUseCase>

    /**
     * Returns the sign-up use case, which takes the same SignUpRequestParamModel used for sending
     * and verifying the SMS code.
     */
    override fun getSignUpUseCase(): SingleUseCaseWithParams<SignUpRequestParamModel, SignupResponse> {
        return signupUseCase.get()
    }

}
