/*
 * Runs a reset-password form with a new-password field and a confirmation field, checks both
 * locally, and passes a valid password to the view model through setNewPassword. setUpView wires
 * the input. Text changes clear field errors, and throttled save clicks run checkEditTexts. The
 * observer attached in observeViewModelEvents handles the view model's reset response. It empties
 * both fields, shows any non-blank message in a snackbar, and swaps the form for the success
 * layout. onResume reads that layout's visibility to decide whether to show or hide the keyboard.
 */
package com.drarorex.liveclasses.auth.login.ui

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.auth.login.viewmodel.LoginViewModel
import com.drarorex.liveclasses.extensions.hideKeyboard
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.showKeyboard

import java.util.concurrent.TimeUnit

class ResetPasswordFragment : BaseLoginFragment() {
    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
        // This runs before observeRestPassword attaches the observer, so whatever it changes in
        // the view model happens before the first delivery.
        viewModel.resetBasePasswordResponse()
        observeRestPassword()
    }

    private fun observeRestPassword() {
        (viewModel as LoginViewModel).observeResetPasswordResponse().reObserve(this@ResetPasswordFragment) {
            // The observer skips null values and any value that arrives while isViewLive() is
            // false, so the requireView() calls below only run in that state.
            if (this@ResetPasswordFragment.isViewLive() && it != null) {
                val response = it.message
                requireView().findViewById<TextInputEditText>(R.id.new_password).setText("")
                requireView().findViewById<TextInputEditText>(R.id.confirm_new_password).setText("")
                // A null or blank message gives no snackbar, but the form is still hidden and the
                // success layout is still shown.
                if (!response.isNullOrBlank()) {
                    view?.let { rootView ->
                        Snackbar.make(rootView, "$response", Snackbar.LENGTH_SHORT).show()
                    }
                }
                requireView().findViewById<ConstraintLayout>(R.id.root_reset_password).visibility = View.GONE
                requireView().findViewById<View>(R.id.success_layout).visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_reset_password
    }

    /**
     * This screen does nothing when an OTP is sent.
     */
    override fun onOtpSent() {

    }

    override fun onResume() {
        super.onResume()
        // A visible success layout means the reset has already finished, so the keyboard is hidden
        // instead of opened.
        if (requireView().findViewById<View>(R.id.success_layout).visibility == View.VISIBLE) {
            hideKeyBoardResetPassword()
        } else {
            requireView().findViewById<TextInputEditText>(R.id.new_password)?.requestFocus()
            // Focus is requested at once, but the keyboard is opened 100 ms later in a posted
            // runnable, and only while the fragment still has an activity.
            requireView().findViewById<TextInputEditText>(R.id.new_password)?.postDelayed({
                activity?.let {
                    requireView().findViewById<TextInputEditText>(R.id.new_password)?.let {
                        it.showKeyboard()
                    }
                }
            }, 100)
        }
    }

    private fun hideKeyBoardResetPassword() {
        activity?.also {
            // Only the focused field's keyboard is closed. If neither field has focus, no
            // hideKeyboard call is made.
            if (requireView().findViewById<TextInputEditText>(R.id.new_password).hasFocus()) {
                requireView().findViewById<TextInputEditText>(R.id.new_password)?.let {
                    it.hideKeyboard()
                }
            } else if (requireView().findViewById<TextInputEditText>(R.id.confirm_new_password).hasFocus()) {
                requireView().findViewById<TextInputEditText>(R.id.confirm_new_password)?.let {
                    it.hideKeyboard()
                }
            }
        }
        // Focus is cleared after the check above, which needs to see the focused field.
        requireView().findViewById<TextInputEditText>(R.id.new_password).clearFocus()
        requireView().findViewById<TextInputEditText>(R.id.confirm_new_password).clearFocus()
    }

    override fun setUpView() {
        super.setUpView()

        // The keyboard is opened here right away. onResume opens it again after a delay.
        requireView().findViewById<TextInputEditText>(R.id.new_password)?.requestFocus()
        activity?.let {
            requireView().findViewById<TextInputEditText>(R.id.new_password)?.let {
                it.showKeyboard()
            }
        }

        // Any edit to the new password clears that field's error. The error consumer ignores
        // stream errors.
        compositeDisposable?.add(RxTextView.afterTextChangeEvents(requireView().findViewById<TextInputEditText>(R.id.new_password))
                .filter { isViewLive() }
                .subscribe({ requireView().findViewById<TextInputLayout>(R.id.new_password_layout).error = null }, { }))

        compositeDisposable?.add(RxTextView.afterTextChangeEvents(requireView().findViewById<TextInputEditText>(R.id.confirm_new_password))
                .filter { isViewLive() }
                .subscribe({ requireView().findViewById<TextInputLayout>(R.id.confirm_new_password_layout).error = null }, { }))

        // throttleFirst lets the first click through and drops later ones within 500 ms. For
        // example, clicks at 0, 200 and 600 ms run checkEditTexts twice, at 0 and 600.
        compositeDisposable?.add(RxView.clicks(requireView().findViewById<AppCompatTextView>(R.id.btn_save_password))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter { isViewLive() }
                .subscribe({
                    checkEditTexts()
                }, { }))

        // The post-reset button empties both fields before leaving by popping the back stack.
        compositeDisposable?.add(RxView.clicks(requireView().findViewById<AppCompatTextView>(R.id.post_reset_login_btn))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter { isViewLive() }
                .subscribe({
                    requireView().findViewById<TextInputEditText>(R.id.new_password)?.setText("")
                    requireView().findViewById<TextInputEditText>(R.id.confirm_new_password)?.setText("")
                    findNavController().popBackStack()
                }, { }))

    }

    /**
     * The checks run in a fixed order: empty new password, then empty confirmation, then mismatch.
     * Each failure sets that field's error, focuses it and returns, so only the first failure
     * shows. A field that passes has its error cleared.
     */
    private fun checkEditTexts() {
        val newPass = requireView().findViewById<TextInputEditText>(R.id.new_password).text.toString()
        val confirmPass = requireView().findViewById<TextInputEditText>(R.id.confirm_new_password).text.toString()
        // trim with `<= ' '` removes spaces and control characters only for this emptiness test,
        // so "   " counts as empty. The untrimmed text is what gets compared and sent.
        if (newPass.trim { it <= ' ' }.isEmpty()) {
            requireView().findViewById<TextInputLayout>(R.id.new_password_layout).error = getString(R.string.edit_profile_new_password_error)
            requireView().findViewById<TextInputEditText>(R.id.new_password).requestFocus()
            return
        } else {
            requireView().findViewById<TextInputLayout>(R.id.new_password_layout).error = null
        }
        if (confirmPass.trim { it <= ' ' }.isEmpty()) {
            requireView().findViewById<TextInputLayout>(R.id.confirm_new_password_layout).error = getString(R.string.edit_profile_confirm_new_password_error)
            requireView().findViewById<TextInputEditText>(R.id.confirm_new_password).requestFocus()
            // After 300 ms the scroll view scrolls to the y value of its own bottom edge, to bring
            // the confirmation field into view.
            requireView().findViewById<NestedScrollView>(R.id.scrollView).postDelayed({
                requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<NestedScrollView>(R.id.scrollView).bottom)
            }, 300)
            return
        } else {
            requireView().findViewById<TextInputLayout>(R.id.confirm_new_password_layout).error = null
        }
        // The comparison is exact and untrimmed, so " abc" and "abc" do not match.
        if (confirmPass != newPass) {
            requireView().findViewById<TextInputLayout>(R.id.confirm_new_password_layout).error = getString(R.string.edit_profile_match_password_error)
            requireView().findViewById<TextInputEditText>(R.id.confirm_new_password).requestFocus()
            requireView().findViewById<NestedScrollView>(R.id.scrollView).postDelayed({
                requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<NestedScrollView>(R.id.scrollView).bottom)
            }, 300)
            return
        } else {
            requireView().findViewById<TextInputLayout>(R.id.confirm_new_password_layout).error = null
        }
        // The keyboard is closed before the password is handed to the view model.
        hideKeyBoardResetPassword()
        viewModel.setNewPassword(newPass)

    }


}
