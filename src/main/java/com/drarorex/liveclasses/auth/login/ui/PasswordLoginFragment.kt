/*
 * Runs the password step of a login flow. It reads a password from one text field, joins the phone
 * number and country code held by the shared view model, and asks the view model to log in.
 * Results come back through two observed view-model streams: one passes tokens to setUpSession and
 * the other shows an inline error. User input arrives through RxBinding streams set up in
 * observeClickEvents; each is gated on isViewLive and added to compositeDisposable when that
 * exists. Two of these streams set the forgot-password flag and then navigate to an OTP screen.
 */
package com.drarorex.liveclasses.auth.login.ui

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.domain.auth.utils.Constants
import com.drarorex.liveclasses.extensions.getColorRes
import com.drarorex.liveclasses.extensions.hideKeyboard
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.extensions.showKeyboard
import com.drarorex.liveclasses.extensions.toast
import java.util.concurrent.TimeUnit

class PasswordLoginFragment : BaseLoginFragment() {
    /**
     * Prepares the password field: it is focused and emptied so each visit starts blank, and Done
     * becomes its IME action, which the editor-action stream treats as submit. The password input
     * type masks the characters. When the view is null, none of these steps run.
     */
    override fun setUpView() {
        super.setUpView()

        with(view?.findViewById<TextInputEditText>(R.id.fieldEtv)) {
            this?.requestFocus()
        }

        with(view?.findViewById<TextInputEditText>(R.id.fieldEtv)) {
            this?.setText("")
        }

        with(view?.findViewById<TextInputEditText>(R.id.fieldEtv)) {
            this?.imeOptions = EditorInfo.IME_ACTION_DONE
        }

        with(view?.findViewById<TextInputEditText>(R.id.fieldEtv)) {
            this?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        with(view?.findViewById<TextInputEditText>(R.id.fieldEtv)) {
            this?.background = null
        }
    }

    companion object {
        /**
         * Within this window throttleFirst lets only the first click through, so a double tap
         * triggers one login or one navigation.
         */
        private const val THROTTLE_DURATION_MS = 500L
        /**
         * Delay used in onResume before the keyboard is shown for the focused field.
         */
        private const val SHOW_KEY_BOARD_DELAY_MS = 50L
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()

        // Resets the forgot-password flag and earlier login and error responses before the
        // observers below are registered, so they start without a value from a previous attempt.
        viewModel.updateForgotPasswordParam(false)

        viewModel.resetErrorResponse()

        viewModel.resetloginResponse()

        // A login response carries the access and refresh tokens for setUpSession. Null values are
        // ignored, and so are callbacks that arrive after the view is gone.
        viewModel.observeLoginPasswordResponse().reObserve(this) {
            if (isViewLive && it != null) {
                setUpSession(it.access_token, it.refresh_token)
            }
        }

        viewModel.observeErrorMessagePasswordLogin().reObserve(this) {
            if (isViewLive && it != null) {
                showGenericError(it)
            }
        }
    }

    override fun observeClickEvents() {
        super.observeClickEvents()

        // Any edit clears the error state, so the red line and message disappear as soon as the
        // user types.
        RxTextView
            .afterTextChangeEvents(requireView().findViewById<TextInputEditText>(R.id.fieldEtv))
            .filter { isViewLive }
            .subscribe({ hideErrorViews() }, {})
            .let { compositeDisposable?.add(it) }

        // The handler predicate accepts only IME_ACTION_DONE, so pressing Done submits exactly
        // like the login button. Stream errors reach an empty handler.
        RxTextView
            .editorActionEvents(requireView().findViewById<TextInputEditText>(R.id.fieldEtv)) { event ->
                event.actionId() == EditorInfo.IME_ACTION_DONE
            }
            .filter { isViewLive }
            .subscribe({ onClickVerify() }, {})
            .let { compositeDisposable?.add(it) }

        RxView
            .clicks(requireView().findViewById<AppCompatTextView>(R.id.loginBtv))
            .throttleFirst(THROTTLE_DURATION_MS, TimeUnit.MILLISECONDS)
            .filter { isViewLive }
            .subscribe({ onClickVerify() }, {})
            .let { compositeDisposable?.add(it) }

        RxView
            .clicks(requireView().findViewById<AppCompatImageView>(R.id.back_arrow))
            .throttleFirst(THROTTLE_DURATION_MS, TimeUnit.MILLISECONDS)
            .filter { isViewLive }
            .subscribe(
                {
                    // The back arrow reports Cancel to the view model and does not navigate
                    // itself.
                    viewModel.setLoginState(Constants.LoginState.Cancel)
                },
                {},
            )
            .let { compositeDisposable?.add(it) }

        RxView
            .clicks(requireView().findViewById<AppCompatTextView>(R.id.otpLoginBTv))
            .throttleFirst(THROTTLE_DURATION_MS, TimeUnit.MILLISECONDS)
            .filter { isViewLive }
            .subscribe(
                {
                    // The OTP-login and forgot-password paths differ only in this flag value and
                    // the navigation destination.
                    hideKeyboardLoginPassword()

                    viewModel.updateForgotPasswordParam(false)

                    findNavController().navigate(R.id.action_password_to_otp_login)
                },
                {},
            )
            .let { compositeDisposable?.add(it) }

        RxView
            .clicks(requireView().findViewById<AppCompatTextView>(R.id.forgotPasswordBTv))
            .throttleFirst(THROTTLE_DURATION_MS, TimeUnit.MILLISECONDS)
            .filter { isViewLive }
            .subscribe(
                {
                    hideKeyboardLoginPassword()

                    viewModel.updateForgotPasswordParam(true)

                    findNavController().navigate(R.id.action_password_to_otp)
                },
                {},
            )
            .let { compositeDisposable?.add(it) }
    }

    /**
     * Switches the underline inside passwordLayout between the focused and unfocused colour and
     * height. It does nothing when no underline view is found.
     */
    private fun setEditTextUnderLine(isEnabled: Boolean) {
        val view = requireView().findViewById<View>(R.id.passwordLayout)
        val underlineView =
            view.findViewById<View>(R.id.fieldUnderlineIv)
        if (underlineView != null) {
            if (isEnabled) {
                underlineView.setBackgroundColor(
                    underlineView.context.getColorRes(R.color.signup_line_color_focused),
                )
                setViewHeight(
                    underlineView,
                    underlineView.resources.getDimensionPixelSize(R.dimen.line_height_focussed),
                )
            } else {
                underlineView.setBackgroundColor(
                    underlineView.context.getColorRes(R.color.signup_line_color_unfocused),
                )
                setViewHeight(
                    underlineView,
                    underlineView.resources.getDimensionPixelSize(R.dimen.line_height_unfocussed),
                )
            }
        }
    }

    /**
     * The params object is assigned back to the view because assigning layout params requests a
     * relayout, so the new height takes effect.
     */
    private fun setViewHeight(v: View, height: Int) {
        val params = v.layoutParams
        params.height = height
        v.layoutParams = params
    }

    /**
     * Restores the normal look: focused line colour, the error text removed, and the errors on
     * both the edit text and its layout cleared.
     */
    private fun hideErrorViews() {
        setLineColor(R.color.signup_line_color_focused)

        requireView()
            .findViewById<AppCompatTextView>(R.id.errorInvalidFieldInputTv)
            .remove()

        requireView().findViewById<TextInputEditText>(R.id.fieldEtv).error = null

        requireView().findViewById<TextInputLayout>(R.id.fieldInputLayout).isErrorEnabled = false
    }

    private fun onClickVerify() {
        hideErrorViews()

        val password =
            requireView().findViewById<TextInputEditText>(R.id.fieldEtv).text.toString().trim { it <= ' ' }

        // A blank password shows an inline error and makes no login call.
        if (password.isBlank()) {
            val errorMsg = getString(R.string.enter_valid_password)

            showGenericError(errorMsg)
        } else {
            hideKeyboardLoginPassword()

            val enteredMobileNumber = viewModel.enteredPhoneNumber ?: ""

            val code = viewModel.getSelectedCountryCode()

            // The code's plus sign is dropped and the code is prefixed to the number. For example,
            // code "+44" and number "7700900123" give "447700900123". A blank code sends the
            // number unchanged, and a missing number becomes an empty string.
            val phoneNumber: String = if (code.isBlank()) {
                enteredMobileNumber
            } else {
                val finalCode = code.replace("+", "")

                "$finalCode$enteredMobileNumber"
            }
            viewModel.attemptLogin(phoneNumber, password)
        }
    }

    override fun getLayoutResId() = R.layout.fragment_password_login

    /**
     * OTP callbacks have no effect on the password screen.
     */
    override fun onOtpSent() = Unit

    /**
     * Shows an inline error as a red underline plus visible message text; hideErrorViews undoes
     * both.
     */
    private fun showGenericError(errorMsg: String) {
        setLineColor(R.color.red)

        requireView()
            .findViewById<AppCompatTextView>(R.id.errorInvalidFieldInputTv).text = errorMsg

        requireView().findViewById<AppCompatTextView>(R.id.errorInvalidFieldInputTv).show()
    }

    /**
     * The colour is applied only while a context is available.
     */
    private fun setLineColor(colorToSet: Int) {
        context?.getColorRes(colorToSet)?.let {
            requireView().findViewById<View>(R.id.fieldUnderlineIv).setBackgroundColor(it)
        }
    }

    /**
     * Blank messages are ignored. Any other message makes the input layout visible and is shown as
     * a toast, not inline.
     */
    fun showErrorMessage(message: String) {
        if (message.isBlank().not()) {
            requireView().findViewById<TextInputLayout>(R.id.fieldInputLayout).visibility = View.VISIBLE

            context?.toast(message)
        }
    }

    private fun hideKeyboardLoginPassword() {
        val et = requireView().findViewById<TextInputEditText>(R.id.fieldEtv)
        et.hideKeyboard()
    }

    /**
     * The keyboard is hidden whenever the fragment pauses, including when it navigates to another
     * screen.
     */
    override fun onPause() {
        hideKeyboardLoginPassword()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        with(view?.findViewById<TextInputEditText>(R.id.fieldEtv)) {
            this?.requestFocus()
        }

        // The keyboard request runs after SHOW_KEY_BOARD_DELAY_MS. The isViewLive check skips it
        // if the view was destroyed in the meantime, because requireView would otherwise throw.
        with(view?.findViewById<TextInputEditText>(R.id.fieldEtv)) {
            this?.postDelayed(
                {
                    if (isViewLive) {
                        requireView().findViewById<TextInputEditText>(R.id.fieldEtv).showKeyboard()
                    }
                },
                SHOW_KEY_BOARD_DELAY_MS,
            )
        }
    }
}
