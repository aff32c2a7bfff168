/*
 * Supplies the login screen's view models with the password login, password reset and SMS
 * verification use cases, on top of what the sign-up base provider offers. Dagger builds the
 * provider through its constructor and then fills the Lazy fields. Each use case is created only
 * on the first get(), and the same instance is returned on every later call.
 */
package com.drarorex.liveclasses.auth.login.providers

import com.drarorex.liveclasses.domain.auth.model.LoginParamModel
import com.drarorex.liveclasses.domain.auth.model.LoginPasswordResponse
import com.drarorex.liveclasses.domain.auth.model.SendVerificationSmsResponse
import com.drarorex.liveclasses.domain.auth.providers.LoginAcitivityVMUseCaseProvider
import com.drarorex.liveclasses.domain.auth.usecase.OtpVerificationUseCase
import com.drarorex.liveclasses.domain.auth.usecase.PasswordLoginUseCase
import com.drarorex.liveclasses.domain.auth.usecase.ResetPasswordUseCase
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import dagger.Lazy
import javax.inject.Inject

class LoginVMUseCaseProvider @Inject constructor() : LoginSignUpVMUseCaseProvider(),
    LoginAcitivityVMUseCaseProvider {

    /**
     * Dagger sets these fields after construction, so they must not be read from the constructor
     * or an init block.
     */
    @Inject
    lateinit var getPasswordLoginUseCase: Lazy<PasswordLoginUseCase>

    @Inject
    lateinit var getResetPasswordUseCase: Lazy<ResetPasswordUseCase>

    @Inject
    lateinit var getSmsLoginUseCase: Lazy<OtpVerificationUseCase>

    override fun getPasswordLoginUseCase(): SingleUseCaseWithParams<LoginParamModel, LoginPasswordResponse> {
        return getPasswordLoginUseCase.get()
    }

    override fun getResetPasswordUseCase(): SingleUseCaseWithParams<LoginParamModel, BaseResponse<Any>> {
        return getResetPasswordUseCase.get()
    }

    /**
     * Takes its request as a plain string map, unlike the other two use cases, which take a
     * LoginParamModel.
     */
    override fun getSmsLoginUseCase(): SingleUseCaseWithParams<Map<String, String>, SendVerificationSmsResponse> {
        return getSmsLoginUseCase.get()
    }
}
