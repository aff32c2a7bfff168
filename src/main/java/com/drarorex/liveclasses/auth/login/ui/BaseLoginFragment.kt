/*
 * Base for the login screens: each subclass supplies a layout and an onOtpSent callback. In return
 * it gets the activity-scoped LoginViewModel and helpers that pass tokens or an OTP request on to
 * it.
 */
package com.drarorex.liveclasses.auth.login.ui

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProviders
import com.drarorex.liveclasses.auth.login.viewmodel.LoginViewModel
import com.drarorex.liveclasses.base.DaggerBaseFragment

abstract class BaseLoginFragment : DaggerBaseFragment<LoginViewModel>() {

    abstract fun onOtpSent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    @LayoutRes
    abstract override fun getLayoutResId(): Int

    override fun getViewModelInstance(): LoginViewModel {
        // Scoping the ViewModel to the host activity gives every login fragment and LoginActivity
        // the same instance; the fragment must be attached.
        activity!!.let {
            return ViewModelProviders.of(it, viewModelFactory).get(LoginViewModel::class.java)
        }
    }


    fun setUpSession(accessToken: String?, refreshToken: String?) {
        // A null token is passed on as an empty string.
        viewModel.onLoginSuccessful(accessToken ?: "", refreshToken ?: "")
    }

    fun loginWithOTPTv() {
        viewModel.apply {
            // A missing phone number or country becomes an empty string, and the request is still
            // sent.
            val phone = enteredPhoneNumber ?: ""
            val isoCode = updateCountry.value?.isoCode ?: ""
            sendRequestLoginOtp(phone, isoCode)
        }
    }
}
