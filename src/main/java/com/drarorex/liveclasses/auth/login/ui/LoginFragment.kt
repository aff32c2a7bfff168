/*
 * Drives the phone-number login screen. It collects a number and a country, validates the number,
 * and asks the view model whether the number is known, then navigates to the password, OTP or
 * sign-up screen. Click, text and focus streams from RxBinding are gated on isViewLive and added
 * to compositeDisposable, while view model LiveData is observed through reObserve. A country
 * picked in CountryDialogFragment goes to the view model through onItemClick, and the view model's
 * current-country stream then updates the flag, code, name and phone length limit. A submit sends
 * a request only after validationCheck passes and the device is online.
 */
package com.drarorex.liveclasses.auth.login.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.domain.auth.model.Country
import com.drarorex.liveclasses.domain.auth.utils.Constants
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.extensions.getColorRes
import com.drarorex.liveclasses.extensions.hideKeyboard
import com.drarorex.liveclasses.extensions.isOnline
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.resetLengthLimit
import com.drarorex.liveclasses.extensions.setLengthLimit
import com.drarorex.liveclasses.extensions.showKeyboard
import com.drarorex.liveclasses.extensions.toast
import kotlinx.android.synthetic.main.fragment_login.*
import kotlinx.android.synthetic.main.fragment_login.view.*
import timber.log.Timber
import java.util.concurrent.TimeUnit

class LoginFragment : BaseLoginFragment(), CountryDialogFragment.CountryDialogItemClickListener {

  /**
   * Only saves the country in the view model; the visible fields change later, when
   * observeCountryData receives the new value.
   */
  override fun onItemClick(country: Country) {
    updateCurrentCountryDetails(country)
  }

  override fun onOtpSent() {
    // Not applicable
  }

  /**
   * Runs the base setup first, then prefills the phone, draws the underline as focused and clears
   * the forgot-password and verification flags, so this screen starts as a plain login.
   */
  override fun setUpView() {
    super.setUpView()
    setupDataFromIntent()
    setEditTextUnderLine(true)
    viewModel.updateForgotPasswordParam(false)
    viewModel.finishedVerification(false)
  }

  override fun observeClickEvents() {
    super.observeClickEvents()

    // Any edit clears a shown phone error; the empty error handler ends the stream silently.
    RxTextView.afterTextChangeEvents(phoneNumberLayout.phoneNumberETv)
        .filter { isViewLive() }
        .subscribe({ hidePhoneError() }, {})
        .also {
          compositeDisposable?.add(it)
        }

    RxView.focusChanges(phoneNumberLayout.phoneNumberETv)
        .filter { isViewLive() }
        .subscribe({
          setEditTextUnderLine(it)
        }, {})
        .also {
          compositeDisposable?.add(it)
        }

    // throttleFirst keeps only the first click in each 500 ms window, so a fast double tap sends a
    // single check request.
    RxView.clicks(loginBtv)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .filter { isViewLive() }
        .subscribe({
          onLoginClicked()
        }, {})?.also {
          compositeDisposable?.add(it)
        }

    RxView.clicks(countryDialogLayout)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .filter { isViewLive() }
        .subscribe({
          showCountryCodes()
        }, {})
        .also {
          compositeDisposable?.add(it)
        }

    RxView.clicks(back_arrow)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .filter { isViewLive() }
        .subscribe({
          // Back is reported as a Cancel login state through the view model rather than by
          // navigating here.
          viewModel.setLoginState(Constants.LoginState.Cancel)
        }, {
          Timber.e(it)
        })
        .also {
          compositeDisposable?.add(it)
        }

    RxView.clicks(signupTv)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .filter { isViewLive() }
        .subscribe({
          hideKeyboardLogin()
          navigateToSignUp()
        }, {})
        .also {
          compositeDisposable?.add(it)
        }
  }

  private fun onLoginClicked() {
    if (validationCheck()) {
      hideKeyboardLogin()
      onClickSubmit()
    }
  }

  /**
   * With no bundle the sign-up screen opens empty; observeCheckPhoneStatus passes a bundle holding
   * the phone for new numbers.
   */
  private fun navigateToSignUp(bundle: Bundle? = null) {
    findNavController().navigate(R.id.action_login_to_signup, bundle)
  }

  private fun showErrorMessage(message: String) {
    if (message.isNotBlank()) {
      hidePhoneError()
      context?.toast(message)
    }
  }

  /**
   * Both colour and height change with focus; the height goes through setViewHeight so the layout
   * picks it up.
   */
  private fun setEditTextUnderLine(hasFocus: Boolean) {
    phoneNumberLayout.otpLine?.apply {
      if (hasFocus) {
        setBackgroundColor(context.getColorRes(R.color.signup_line_color_focused))
        setViewHeight(this, this.resources.getDimensionPixelSize(R.dimen.line_height_focussed))
      } else {
        setBackgroundColor(context.getColorRes(R.color.signup_line_color_unfocused))
        setViewHeight(this, this.resources.getDimensionPixelSize(R.dimen.line_height_unfocussed))
      }
    }
  }

  private fun setupDataFromIntent() {
    viewModel.loginForTitle
    viewModel.getLoginParamModel()?.let {

      phoneNumberLayout.phoneNumberETv.setText(
          it.phone,
          TextView.BufferType.EDITABLE
      )

      // The cursor goes to the trimmed length, e.g. text "98765 " of 6 characters puts it at 5.
      val pass = phoneNumberETv.text.toString()
      phoneNumberETv.setSelection(pass.trim().length)
    }
  }

  /**
   * Compared ignoring case: "+91" limits input to 10 characters, any other code removes the limit.
   */
  private fun setPhoneLengthLimit(countryCode: String) {
    if ("+91".equals(
            countryCode,
            true
        )
    ) {
      setPhoneLengthLimit(10)
    } else {
      resetPhoneLengthLimit()
    }
  }

  override fun observeViewModelEvents() {
    super.observeViewModelEvents()
    // Reset before the observer is attached, so the observer starts from the reset state; country
    // data is requested last so its result reaches the observer already in place.
    viewModel.resetCheckPhoneState()
    observeCountryData()
    observeCheckPhoneStatus()
    viewModel.getCountryData()
  }

  private fun observeCheckPhoneStatus() {
    viewModel
        .checkPhoneState()
        .reObserve(this, Observer { success ->
          if (isViewLive() && success != null) {
            // Null data is ignored. A known phone saves the phone and hasPassword, then opens the
            // password screen if one is set, otherwise OTP; only the password and sign-up paths
            // set the loader to SUCCESS. A new phone opens sign-up with "phone" and "is_country"
            // set to false.
            success.data?.let { response ->

              //Check for new phone
              if (!response.isNewPhone) {
                val phone = phoneNumberLayout.phoneNumberETv.text.toString().trim()
                viewModel.savePhone(phone)
                viewModel.updateHasPasswordStatus(response.hasPassword)
                if (response.hasPassword) {
                  viewModel.updateLoaderStatus(RequestStatus.SUCCESS)
                  findNavController().navigate(R.id.action_login_to_password)
                } else {
                  findNavController().navigate(R.id.action_login_to_otp)
                }
              } else {
                viewModel.updateLoaderStatus(RequestStatus.SUCCESS)
                val bundle = Bundle()
                bundle.putString("phone", phoneNumberLayout.phoneNumberETv.text.toString().trim())
                bundle.putBoolean("is_country", false)
                navigateToSignUp(bundle)
              }
            }
          }
        })
  }

  private fun observeCountryData() {
    viewModel.observeCurrentCountry().reObserve(this, Observer { country ->
      if (isViewLive() && country != null) {
        setPhoneLengthLimit(country.phoneCode)
        setCountryDetails(country)
      }
    })
  }

  private fun showCountryCodes() {
    hideKeyboardLogin()
    // The dialog opens only with at least one country; otherwise the list is fetched again when
    // online, or a connection toast is shown.
    if (viewModel.getCountryList().size > 0) {
      val dialogFragment = CountryDialogFragment.newInstance(viewModel.getCountryList())
      dialogFragment.setDialogItemClickListener(this)
      dialogFragment.show(childFragmentManager, dialogFragment.dialogName)
    } else {
      context?.let { context ->
        if (context.isOnline()) {
          viewModel.getCountryData()
        } else {
          context.toast(resources.getString(R.string.connection_error_message))
        }
      }

    }
  }

  private fun validationCheck(): Boolean {

    // Checked before isPhoneValid so a blank entry gets the empty-text message; trimming makes "
    // " count as blank.
    if (phoneNumberLayout.phoneNumberETv.text.toString().trim().isBlank()) {
      showPhoneError(getString(R.string.phoneEmptyText))
      return false
    }

    return if (viewModel.isPhoneValid(
            phoneNumberLayout.phoneNumberETv.text.toString().trim()
        )
    ) {
      true
    } else {
      showPhoneError(getString(R.string.phoneErrorText))
      false
    }
  }

  private fun setViewHeight(v: View, height: Int) {
    val layoutParams = v.layoutParams
    layoutParams.height = height
    // Assigning layoutParams back, not just changing the field, makes the view request a new
    // layout.
    v.layoutParams = layoutParams
  }

  private fun setPhoneLengthLimit(length: Int) {
    phoneNumberLayout.phoneNumberETv.setLengthLimit(length)
  }

  private fun resetPhoneLengthLimit() {
    phoneNumberLayout.phoneNumberETv.resetLengthLimit()
  }

  /**
   * Sends the trimmed phone; the answer arrives through observeCheckPhoneStatus. With no context
   * nothing happens.
   */
  private fun onClickSubmit() {
    context?.let { context ->
      if (context.isOnline()) {
        viewModel.checkPhoneRequest(phoneNumberLayout.phoneNumberETv.text.toString().trim())
      } else {
        context.toast(resources.getString(R.string.connection_error_message))
      }
    }
  }

  private fun updateCurrentCountryDetails(mCountry: Country?) {
    mCountry?.apply {
      viewModel.saveCountryDetails(this)
    }
  }

  private fun setCountryDetails(country: Country) {
    // Glide.with(this) ties the image load to this fragment's lifecycle.
    Glide
        .with(this)
        .load(country.flagUrl)
        .into(countryFlagIv)
    countryCodeTv.text = country.phoneCode
    countryNameTv.text = country.name
  }

  private fun showPhoneError(errorMessage: String) {
    errorInvalidPhoneNumberTv.visibility = View.VISIBLE
    errorInvalidPhoneNumberTv.text = errorMessage
    setLineColor(R.color.red)
  }

  /**
   * Resets the line to the focused colour, since errors clear while the user is typing in the
   * field.
   */
  private fun hidePhoneError() {
    errorInvalidPhoneNumberTv.visibility = View.GONE
    setLineColor(R.color.signup_line_color_focused)
  }

  private fun setLineColor(@ColorRes colorToSet: Int) {
    context?.let {
      phoneNumberLayout.otpLine?.apply {
        setBackgroundColor(it.getColorRes(colorToSet))
      }
    }
  }

  override fun onPause() {
    // Hides the keyboard before the base pause runs, so it does not stay open over the next
    // screen.
    hideKeyboardLogin()
    super.onPause()
  }

  private fun hideKeyboardLogin() {
    phoneNumberLayout.phoneNumberETv.hideKeyboard()
  }

  override fun onResume() {
    super.onResume()
    // Focus is requested at once, but the keyboard opens 50 ms later and only if the view is still
    // live by then.
    phoneNumberLayout.phoneNumberETv.requestFocus()
    phoneNumberLayout.phoneNumberETv?.postDelayed({
      if (isViewLive()) {
        phoneNumberLayout.phoneNumberETv.showKeyboard()
      }
    }, 50)
  }

  override fun getLayoutResId() = R.layout.fragment_login
}
