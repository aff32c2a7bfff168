/*
 * Runs the sign-up screen, which collects a phone number and a name, checks them, and asks the
 * view model whether the phone is already registered. A tap on the sign-up button goes through
 * validationCheck and validateName and then checkPhoneRequest, and the answer arrives in
 * observeCheckPhoneStatus. From there the fragment either starts attemptSignup, whose result
 * observeSignUpResponse turns into navigation to OTP, or sends a registered user straight to the
 * password or OTP screen. The country picked in CountryDialogFragment comes back through
 * onItemClick. It updates the countrySelected field that attemptSignup sends, the phone length
 * limit and the flag, code and name views. Each field's underline view shows its focus and error
 * state through its colour and height.
 */
package com.drarorex.liveclasses.auth.login.ui

import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.domain.auth.model.Country
import com.drarorex.liveclasses.domain.auth.utils.Constants
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.extensions.getColorRes
import com.drarorex.liveclasses.extensions.getIntegerRes
import com.drarorex.liveclasses.extensions.hideKeyboard
import com.drarorex.liveclasses.extensions.isOnline
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.resetLengthLimit
import com.drarorex.liveclasses.extensions.setLengthLimit
import com.drarorex.liveclasses.extensions.showKeyboard
import com.drarorex.liveclasses.extensions.toast
import java.util.concurrent.TimeUnit

/**
 * Implements CountryDialogItemClickListener so that the dialog opened in showCountryCodes can
 * report the user's pick back through onItemClick.
 */
class SignUpFragment : BaseLoginFragment(),
    CountryDialogFragment.CountryDialogItemClickListener {


    /**
     * These defaults stay in place until updateCurrentCountryDetails replaces them with the
     * country the user picked.
     */
    private var mCountryName: String = "India"
    private var countryCode: String = "+91"
    private var countryIsoCode: String = "IN"

    /**
     * Starts from the view model in setUpView and is replaced on each dialog pick; it is passed to
     * attemptSignup as it stands and may be null.
     */
    private var countrySelected: Country? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_signup
    }

    /**
     * The phone underline starts in the focused style and the name underline in the unfocused one,
     * which matches onResume putting focus on the phone field.
     */
    override fun setUpView() {
        super.setUpView()
        setEditTextUnderLine(requireView().findViewById(R.id.phoneNumberUnderLineView), true)
        setEditTextUnderLine(requireView().findViewById(R.id.nameUnderLineView), false)
        countrySelected = viewModel.getSelectedCountry()
        // The phone typed on the login screen (LoginFragment's "phone" argument) is prefilled.
        arguments?.getString("phone")?.let { requireView().findViewById<TextInputEditText>(R.id.phoneNumberETv).setText(it) }
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()

        //Reset Previous CheckPhone Response
        viewModel.resetCheckPhoneState()

        observeCountryData()
        observeCheckPhoneStatus()
        observeSignUpResponse()

        //Fetch Country data when online.
        if (context?.isOnline() == true)
            // The countries are fetched only when online; offline, only a toast is shown, and
            // showCountryCodes retries the fetch later.
            viewModel.getCountryData()
        else
            context?.toast(resources.getString(R.string.connection_error_message))
    }

    override fun onResume() {
        super.onResume()
        //Request PhoneNumber Focus and Show Keyboard.
        requireView().findViewById<TextInputEditText>(R.id.phoneNumberETv).requestFocus()
        // The keyboard is shown 50 ms after focus is requested, in a runnable posted on the field.
        // The isViewLive check covers a view that is destroyed before the runnable runs.
        requireView().findViewById<TextInputEditText>(R.id.phoneNumberETv)?.postDelayed({
            if (isViewLive) {
                val layoutText = requireView().findViewById<View>(R.id.phoneNumberLayout)
                    .findViewById<TextInputEditText>(R.id.phoneNumberETv)
                layoutText.showKeyboard()
            }
        }, 50)
    }

    /**
     * Resets the signup response before observing it. Only a response whose signupType equals
     * "phone", ignoring case, leads to the OTP screen; any other type causes no navigation here.
     */
    private fun observeSignUpResponse() {
        viewModel.resetSignUpResponse()
        viewModel.checkSignUpResponse()
            ?.reObserve(this) { response ->
                if (!isViewLive)
                    return@reObserve

                response?.let {
                    response.data!!.accessToken
                    if ("phone".equals(response.signupType, true)) {
                        findNavController().navigate(R.id.action_signup_to_otp)
                    }
                }
            }
    }


    /**
     * Hides the keyboard opened in onResume so it does not stay up over the next screen.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<TextInputEditText>(R.id.phoneNumberETv)?.let {
            it.hideKeyboard()
        }
    }

    //CheckPhoneStatus
    private fun observeCheckPhoneStatus() {
        // Handles three cases: a new phone starts signup with the current phone and name text,
        // countrySelected and type "phone"; a registered, verified phone goes to the password
        // screen if hasPassword, otherwise to OTP; a registered, unverified phone goes to OTP.
        viewModel.checkPhoneState()?.reObserve(this) {
            if (!isViewLive)
                return@reObserve
            it?.let {
                //Based on the Status Differentiate Next Screen User flow
                it.data?.let { phoneResponse ->
                    if (phoneResponse.isNewPhone)
                        viewModel.attemptSignup(
                            requireView().findViewById<TextInputEditText>(R.id.phoneNumberETv).text.toString(),
                            requireView().findViewById<TextInputEditText>(R.id.userNameTv).text.toString(),
                            countrySelected, "phone"
                        )
                    else { //If Number is already registered, go on to password or OTP screen
                        if (phoneResponse.isPhoneVerified) {
                            // Marks the loader as done, since this branch makes no further request
                            // before leaving the screen.
                            viewModel.updateLoaderStatus(RequestStatus.SUCCESS)
                            //navigate to Password/OTP Screen
                            if (phoneResponse.hasPassword)
                                findNavController().navigate(R.id.action_signup_to_password)
                            else
                                findNavController().navigate(R.id.action_signup_to_otp)

                            //Add toast
                            android.widget.Toast.makeText(
                                this.activity,
                                resources.getString(R.string.signin_existing_user_toast),
                                android.widget.Toast.LENGTH_SHORT
                            ).show()
                        } else {

                            // A registered but unverified number always goes to OTP, whether or
                            // not it has a password, and no toast is shown.
                            findNavController().navigate(R.id.action_signup_to_otp)
                        }
                    }
                }

            }
        }
    }

    //Country Data
    private fun observeCountryData() {
        // Each country the view model emits sets the phone length limit from its phoneCode and
        // updates the flag, code and name views.
        viewModel.observeCurrentCountry()?.reObserve(this) {
            if (!isViewLive)
                return@reObserve
            it?.let { currentCountry ->
                setPhoneLengthLimit(currentCountry.phoneCode)
                setCountryDetails(currentCountry)
            }
        }
    }

    /**
     * Because && short-circuits, the name is checked only once the phone passes. A blank phone
     * shows only the phone error, even if the name is also blank. The trimmed phone goes to
     * checkPhoneRequest, and the result comes back through observeCheckPhoneStatus.
     */
    private fun onSignUpClick() {
        if (validationCheck() && validateName()) {
            hideKeyboardSignup()
            if (context?.isOnline() == true) {
                //Do NetworkCall for CheckPhone Number.
                requireView().findViewById<View>(R.id.phoneNumberLayout)
                    .findViewById<TextInputEditText>(R.id.phoneNumberETv)
                    .text.toString().trim().let { phoneNumber ->
                        viewModel.checkPhoneRequest(phoneNumber)
                    }
            } else
                context?.toast(resources.getString(R.string.connection_error_message))
        }
    }

    //ValidationCheck
    private fun validationCheck(): Boolean {
        // The branches are tested in order: blank text shows phoneEmptyText, text the view model
        // accepts returns true, and anything else shows phoneErrorText. For example, "   " trims
        // to "" and gets the empty-text message.
        return when {
            requireView().findViewById<View>(R.id.phoneNumberLayout)
                .findViewById<TextInputEditText>(R.id.phoneNumberETv)
                .text.toString().trim().isBlank() -> {
                showPhoneError(resources.getString(R.string.phoneEmptyText))
                false
            }
            viewModel.isPhoneValid(
                requireView().findViewById<View>(R.id.phoneNumberLayout)
                    .findViewById<TextInputEditText>(R.id.phoneNumberETv)
                    .text.toString().trim()
            ) -> {
                true
            }
            else -> {
                showPhoneError(resources.getString(R.string.phoneErrorText))
                false
            }
        }
    }

    //Validation for Name
    private fun validateName(): Boolean {
        // A name made only of spaces counts as blank after the trim and shows the error under the
        // name field.
        return if (requireView().findViewById<TextInputEditText>(R.id.userNameTv)
                .text.toString().trim().isBlank()
        ) {
            showNameError(resources.getString(R.string.phoneEmptyText))
            false
        } else {
            true
        }
    }

    //Show Phone Error
    private fun showPhoneError(errorMessage: String) {
        // The message and the red underline stay until hidePhoneError runs on the next change to
        // the phone text.
        requireView().findViewById<AppCompatTextView>(R.id.errorInvalidPhoneNumberTv)
            .visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.errorInvalidPhoneNumberTv).text =
            errorMessage
        setLineColor(
            requireView().findViewById<View>(R.id.phoneNumberUnderLineView),
            R.color.red
        )
    }

    //Show Name Error
    private fun showNameError(errorMessage: String) {
        // Works like showPhoneError, but for the name field; hideNameError clears it on the next
        // name edit.
        requireView().findViewById<AppCompatTextView>(R.id.errorInvalidNameTv).visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.errorInvalidNameTv).text =
            errorMessage
        setLineColor(
            requireView().findViewById<View>(R.id.nameUnderLineView),
            R.color.red
        )
    }


    override fun observeClickEvents() {
        super.observeClickEvents()

        // Each subscription below is added to compositeDisposable when that is non-null, and each
        // error handler is empty, so stream errors are swallowed. The sign-up and login taps are
        // throttled by the throttle_click integer, in milliseconds, so a quick double tap sends
        // only one check request.
        RxView.clicks(requireView().findViewById<AppCompatTextView>(R.id.signupBtn))
            .throttleFirst(
                context.getIntegerRes(R.integer.throttle_click).toLong(),
                TimeUnit.MILLISECONDS
            )
            .subscribe({
                onSignUpClick()
            }, {
            })
            .let { compositeDisposable?.add(it) }

        RxView.clicks(requireView().findViewById<AppCompatImageView>(R.id.back_arrow))
            .filter { isViewLive }
            .subscribe({
                // Only reports Cancel to the view model; this fragment does not navigate on the
                // back arrow itself.
                viewModel.setLoginState(Constants.LoginState.Cancel)
            }, {
            })
            .let { compositeDisposable?.add(it) }

        RxTextView.afterTextChangeEvents(requireView().findViewById<TextInputEditText>(R.id.phoneNumberETv))
            .filter { isViewLive }
            .subscribe({
                // Any edit clears the phone error, even when the new text is still invalid;
                // validation runs again only on the next sign-up tap.
                hidePhoneError()
            }, {
            })
            .let { compositeDisposable?.add(it) }

        RxView.focusChanges(requireView().findViewById<TextInputEditText>(R.id.phoneNumberETv))
            .filter { isViewLive }
            .subscribe({
                // The two underlines are styled as opposites: focus on the phone field gives the
                // phone line the focused style and the name line the unfocused one. A line whose
                // error text is showing is skipped, so its red colour is not overwritten.
                if (requireView().findViewById<AppCompatTextView>(R.id.errorInvalidNameTv).visibility == View.GONE)
                    setEditTextUnderLine(
                        requireView().findViewById<View>(R.id.nameUnderLineView),
                        !it
                    )

                if (requireView().findViewById<AppCompatTextView>(R.id.errorInvalidPhoneNumberTv).visibility == View.GONE)
                    setEditTextUnderLine(
                        requireView().findViewById<View>(R.id.phoneNumberUnderLineView),
                        it
                    )
            }, {
            })
            .let { compositeDisposable?.add(it) }

        RxTextView.afterTextChangeEvents(requireView().findViewById<TextInputEditText>(R.id.userNameTv))
            .filter { isViewLive }
            .subscribe({
                hideNameError()
            }, {
            })
            .let { compositeDisposable?.add(it) }

        RxView.focusChanges(requireView().findViewById<TextInputEditText>(R.id.userNameTv))
            .filter { isViewLive }
            .subscribe({

                // Mirrors the phone focus handler: the same focus flag styles the phone line
                // directly and the name line inverted. Error checks guard each line in the same
                // way.
                if (requireView().findViewById<AppCompatTextView>(R.id.errorInvalidPhoneNumberTv).visibility == View.GONE)
                    setEditTextUnderLine(
                        requireView().findViewById<View>(R.id.phoneNumberUnderLineView),
                        it
                    )

                if (requireView().findViewById<AppCompatTextView>(R.id.errorInvalidNameTv).visibility == View.GONE)
                    setEditTextUnderLine(
                        requireView().findViewById<View>(R.id.nameUnderLineView),
                        !it
                    )
            }, {
            })
            .let { compositeDisposable?.add(it) }


        //CountryDialog
        RxView.clicks(requireView().findViewById<View>(R.id.countryDialog))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .filter { isViewLive }
            .subscribe({
                // The 500 ms throttle above keeps a burst of taps from opening more than one
                // dialog.
                showCountryCodes()
            }, {
            })
            .let { compositeDisposable?.add(it) }

        RxView.clicks(requireView().findViewById<AppCompatTextView>(R.id.loginTv))
            .throttleFirst(
                context.getIntegerRes(R.integer.throttle_click).toLong(),
                TimeUnit.MILLISECONDS
            )
            .subscribe({
                // Goes back to the login screen, throttled like the sign-up button.
                findNavController().navigate(R.id.action_signup_to_login)
            }, {
            })
            .let { compositeDisposable?.add(it) }
    }

    //Show CountryCodes
    private fun showCountryCodes() {
        hideKeyboardSignup()
        // With an empty list the dialog is not opened; instead the countries are fetched again
        // when online, and the user has to tap again once the data arrives.
        if (viewModel.getCountryList().size > 0) {
            CountryDialogFragment.newInstance(viewModel.getCountryList())
                .apply {
                    setDialogItemClickListener(this@SignUpFragment)
                    // The dialog is attached to childFragmentManager and receives this fragment as
                    // its listener, so picks come back through onItemClick.
                    show(childFragmentManager, dialogName)
                }
        } else {
            if (context?.isOnline() == true)
                viewModel.getCountryData()
            else
                context?.toast(resources.getString(R.string.connection_error_message))
        }
    }

    override fun onItemClick(country: Country) {
        updateCurrentCountryDetails(country)
    }

    override fun onOtpSent() {

    }

    /**
     * A null country is ignored. Otherwise the fields, length limit, saved view-model copy and
     * views are all updated; a null isoCode falls back to "IN". For example, picking a country
     * whose code is "+91" caps the phone at 10 characters.
     */
    private fun updateCurrentCountryDetails(mCountry: Country?) {
        mCountry?.let {
            mCountryName = it.name
            countryCode = it.code
            countryIsoCode = it.isoCode ?: "IN"
            countrySelected = it
            setPhoneLengthLimit(countryCode)
            viewModel.saveCountryDetails(mCountry)
            setCountryDetails(mCountry)
        }
    }

    /**
     * Returns the underline to the focused colour rather than the unfocused one, because the user
     * is editing this field.
     */
    private fun hidePhoneError() {
        requireView().findViewById<AppCompatTextView>(R.id.errorInvalidPhoneNumberTv).visibility =
            View.GONE
        setLineColor(
            requireView().findViewById<View>(R.id.phoneNumberUnderLineView),
            R.color.signup_line_color_focused
        )
    }

    private fun hideNameError() {
        requireView().findViewById<AppCompatTextView>(R.id.errorInvalidNameTv).visibility =
            View.GONE
        setLineColor(
            requireView().findViewById<View>(R.id.nameUnderLineView),
            R.color.signup_line_color_focused
        )
    }

    private fun hideKeyboardSignup() {
        requireView().findViewById<View>(R.id.phoneNumberLayout)
            .findViewById<TextInputEditText>(R.id.phoneNumberETv)?.let {
                it.hideKeyboard()
            }
    }

    /**
     * The focused style uses signup_line_color_focused and line_height_focussed; the unfocused
     * style uses white_semi_20 and line_height_unfocussed.
     */
    private fun setEditTextUnderLine(view: View?, focused: Boolean) {
        view?.let {
            if (focused) {
                setLineColor(view, R.color.signup_line_color_focused)
                setViewHeight(view, it.resources.getDimensionPixelSize(R.dimen.line_height_focussed))
            } else {
                setLineColor(view, R.color.white_semi_20)
                setViewHeight(
                    view,
                    it.resources.getDimensionPixelSize(R.dimen.line_height_unfocussed)
                )
            }
        }
    }

    private fun setViewHeight(v: View, height: Int) {
        val layoutParams = v.layoutParams
        layoutParams.height = (height)
        // Setting layoutParams again makes the view request a new layout; changing only the height
        // field would not redraw the line.
        v.layoutParams = layoutParams
    }

    /**
     * Caps the phone field at the given number of characters through the setLengthLimit extension.
     */
    private fun setPhoneLengthLimit(length: Int) {
        requireView().findViewById<View>(R.id.phoneNumberLayout)
            .findViewById<TextInputEditText>(R.id.phoneNumberETv).setLengthLimit(length)
    }

    private fun resetPhoneLengthLimit() {
        requireView().findViewById<View>(R.id.phoneNumberLayout)
            .findViewById<TextInputEditText>(R.id.phoneNumberETv)?.resetLengthLimit()
    }

    /**
     * Only "+91", compared ignoring case, gets a fixed limit of 10; every other code removes the
     * limit through resetPhoneLengthLimit.
     */
    private fun setPhoneLengthLimit(countryCode: String) {
        when {
            // for India
            "+91".equals(countryCode, true) -> setPhoneLengthLimit(10)
            else -> {
                resetPhoneLengthLimit()
            }
        }
    }

    //Set Country Flag and Code to select.
    private fun setCountryDetails(country: Country) {
        //Country Details
        Glide.with(this)
            .load(country.flagUrl)
            .into(requireView().findViewById<AppCompatImageView>(R.id.countryFlagIv))

        requireView().findViewById<AppCompatTextView>(R.id.countryCodeTv).text = country.phoneCode
        requireView().findViewById<AppCompatTextView>(R.id.countryNameTv).text = country.name
    }

    //Set BackGround to Line
    private fun setLineColor(view: View?, @ColorRes colorToSet: Int) {
        // Does nothing when the fragment has no context or the view is null, so calls made after
        // detaching are harmless.
        context?.let { context ->
            view?.setBackgroundColor(context.getColorRes(colorToSet))
        }
    }
}
