/*
 * Takes the one-time code the user types, checks that it has at least six characters, and passes
 * it to the view model's loginWithOTP together with the entered phone number and the current
 * country's iso code. The outcome returns through LiveData. A verification response either stores
 * the access token and opens the reset-password screen (when the login params have resetPassword
 * set) or calls setUpSession with the access and refresh tokens. An error message is shown inline
 * or as a toast, depending on connectivity. UI events come from RxBinding streams gated on
 * isViewLive, and their disposables go to the shared compositeDisposable.
 */
package com.drarorex.liveclasses.auth.login.ui

import android.view.inputmethod.EditorInfo
import androidx.annotation.ColorRes
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents
import com.jakewharton.rxbinding2.widget.editorActionEvents
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.domain.auth.utils.Constants
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.extensions.getColorRes
import com.drarorex.liveclasses.extensions.hideKeyboard
import com.drarorex.liveclasses.extensions.isOnline
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.extensions.toast
import kotlinx.android.synthetic.main.fragment_otp_login.*
import java.util.concurrent.TimeUnit

class OTPLoginFragment : BaseLoginFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_otp_login

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
        // These resets run before the observers below attach, because a LiveData hands its latest
        // value to each new observer.
        viewModel.resetVerificationErrorResponse()
        viewModel.resetVerificationResponse()

        observeVerificationStatus()
        observeVerificationError()
        observeIsSignUp()
    }

    // The verify button reads "Sign up" or "Login" depending on the flow
    private fun observeIsSignUp() {
        viewModel.observeIsSignUp().observe(this, Observer {
            loginBtv.text = if (it) {
                resources.getString(R.string.sign_up)
            } else {
                resources.getString(R.string.login)
            }
        })
    }

    override fun onOtpSent() {
        hideOtpError()
        getString(R.string.otp_resend_success).also { showFeedback(it) }
    }

    private fun observeVerificationError() {
        viewModel.observeErrorMessageOtpVerification().apply {
            reObserve(this@OTPLoginFragment, Observer {
                // A null value is ignored. When online, a non-blank message shows inline and a
                // blank one gives a generic toast. When offline, the no-internet toast appears
                // whatever the message says.
                if (it != null && isViewLive()) {
                    when (context.isOnline()) {
                        true -> {
                            when {
                                it.isNotBlank() -> showOtpError(it)
                                else -> context?.toast(R.string.error_something_went_wrong)
                            }
                        }
                        false -> {
                            context?.toast(R.string.error_no_internet_connection_message)
                        }
                    }
                }
            })
        }
    }

    private fun observeVerificationStatus() {
        viewModel.observeVerificationStatus().apply {
            reObserve(this@OTPLoginFragment, Observer {
                if (isViewLive() && it != null) {
                    // In the reset-password flow the token is stored only if it is non-null, then
                    // the loader is marked SUCCESS and navigation follows. Otherwise both tokens
                    // go to setUpSession as received, even if null.
                    if (viewModel.getLoginParamModel()?.resetPassword == true) {
                        it.accessToken?.let { accessToken ->
                            viewModel.setAccessToken(accessToken)
                        }
                        viewModel.updateLoaderStatus(RequestStatus.SUCCESS)
                        findNavController().navigate(R.id.action_otp_to_reset_password)
                    } else {
                        setUpSession(it.accessToken, it.refresh_token)
                    }
                }
            })
        }
    }

    override fun observeClickEvents() {
        super.observeClickEvents()

        // Any edit clears the inline error, so the red underline does not stay while the user
        // retypes.
        fieldEtv.afterTextChangeEvents()
            .filter { isViewLive() }
            .subscribe({
                hideOtpError()
            }, {})
            .also { compositeDisposable?.add(it) }

        // Pressing the keyboard's Done action runs the same verify path as the login button.
        fieldEtv.editorActionEvents({ it.actionId() == EditorInfo.IME_ACTION_DONE }).filter { isViewLive() }
            .subscribe({
                onClickVerify()
            }, {

            }).also {
                compositeDisposable?.add(it)
            }

        // throttleFirst keeps one tap per 500 ms window. For example, taps at 0, 200 and 600 ms
        // produce events at 0 and 600.
        back_arrow.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).filter { isViewLive() }.subscribe({
            viewModel.setLoginState(Constants.LoginState.Cancel)
        }, {}).also {
            compositeDisposable?.add(it)
        }

        loginBtv.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).filter { isViewLive() }.subscribe({
            onClickVerify()
        }, {

        }).also {
            compositeDisposable?.add(it)
        }

        resendBTv.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).filter { isViewLive() }.subscribe({
            hideOtpError()
            // Resend reuses loginWithOTPTv, the same call setUpView makes when the screen first
            // appears.
            loginWithOTPTv()
        }, {}).also {
            compositeDisposable?.add(it)
        }
    }

    private fun onClickVerify() {
        hideKeyboardLogin()
        errorTv.remove()
        // The underline goes back to the focused colour before the new attempt, and verifyOTP
        // turns it red again if validation fails.
        setLineColor(R.color.signup_line_color_focused)
        verifyOTP()
    }

    private fun hideKeyboardLogin() {
        fieldEtv.hideKeyboard()
    }

    private fun verifyOTP() {
        val code = fieldEtv.text.toString()
        when {
            // Only the length is checked: "12345" is rejected, while "123456" and "1234567" are
            // both sent on.
            code.isEmpty() || code.length < 6 -> {
                getString(R.string.otp_validation).also {
                    showOtpError(it)
                }
            }
            else -> {
                val mobileNumber = viewModel.enteredPhoneNumber
                // The country code is null when the current-country LiveData holds no value yet.
                val countryCode = viewModel.observeCurrentCountry().value?.isoCode
                viewModel.loginWithOTP(code, mobileNumber, countryCode)
            }
        }
    }

    override fun setUpView() {
        super.setUpView()
        fieldEtv.requestFocus()

        if (viewModel.getLoginParamModel()?.resetPassword == true) {
            changeManualOTPDesc()
        }
        loginWithOTPTv()
        displayPhoneNumber()

    }

    fun changeManualOTPDesc() {

    }

    private fun showOtpError(msg: String) {
        errorTv.show()
        errorTv.text = msg
        setLineColor(R.color.red)
    }

    private fun hideOtpError() {
        errorTv?.remove()
        setLineColor(R.color.signup_line_color_focused)
    }

    private fun displayPhoneNumber() {
        // The selected country code and the number are joined with two spaces.
        verificationDetailsPhoneNumberTv.text =
            "${viewModel.getSelectedCountryCode()}  ${viewModel.enteredPhoneNumber}"
    }

    private fun showFeedback(message: String) {
        view?.run {
            // The Snackbar is shown only while the fragment is attached and visible, so a late
            // callback does nothing.
            if (isAdded && isVisible)
                Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun setLineColor(@ColorRes colorToSet: Int) {
        // Without a context the colour cannot be resolved, so the underline is left unchanged.
        context?.run {
            fieldUnderlineIv.setBackgroundColor(getColorRes(colorToSet))
        }
    }
}
