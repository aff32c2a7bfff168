/*
 * Shows a form that either changes an existing password or sets a first one, chosen by a boolean
 * fragment argument that also shows or removes the current-password field. Button clicks and the
 * keyboard Done action both go through one throttled click stream into a chain of validation
 * checks. Only if every check passes is the request handed to the shared view model. Each field's
 * text-change stream clears that field's error, so a message disappears as soon as the user edits
 * the field.
 */
package com.drarorex.liveclasses.home.profile.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseActivity
import com.drarorex.liveclasses.base.DaggerBaseFragment
import com.drarorex.liveclasses.extensions.getIntegerRes
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.resetError
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.extensions.showKeyboard
import com.drarorex.liveclasses.home.profile.viewmodel.ContainerViewModel
import kotlinx.android.synthetic.main.fragment_change_password.*
import java.util.concurrent.TimeUnit

class ChangePasswordFragment : DaggerBaseFragment<ContainerViewModel>(), TextView.OnEditorActionListener {

    /**
     * Scoped to the parent fragment's activity, so every fragment in that activity gets the same
     * instance; the double-bang calls throw if there is no parent or it is detached.
     */
    override fun getViewModelInstance(): ContainerViewModel =
        ViewModelProviders.of(parentFragment!!.activity!!, viewModelFactory).get(ContainerViewModel::class.java)
    /**
     * Stays false if no arguments were supplied, which puts validation in set-password mode.
     */
    private var hasPassword: Boolean = false

    override fun getLayoutResId(): Int = R.layout.fragment_change_password

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments, the toolbar title and button text keep their layout defaults.
        arguments?.let {
            hasPassword = it.getBoolean(HAS_PASSWORD)
            (activity as BaseActivity<*>).toolbar?.title = if (hasPassword) getString(R.string.edit_profile_change_password) else getString(R.string.edit_profile_set_password)
            if (hasPassword) {
                currentPasswordLayout.show()
                changePasswordBtv.text = getString(R.string.edit_profile_change_password)
            }else{
                currentPasswordLayout.remove()
                changePasswordBtv.text = getString(R.string.edit_profile_set_password)
            }
        }
        confirmNewPasswordEt.setOnEditorActionListener(this)
    }

    override fun setUpView() {
        super.setUpView()
    }

    override fun observeClickEvents() {
        super.observeClickEvents()
        // throttleFirst passes the first click and drops any others within the configured window;
        // the empty error handler swallows stream errors.
        RxView.clicks(changePasswordBtv)
                .throttleFirst(context.getIntegerRes(R.integer.throttle_click).toLong(), TimeUnit.MILLISECONDS)
                .filter { isViewLive() }
                .subscribe(
                        { onChangePasswordCLicked() },
                        { })
                .also { compositeDisposable?.add(it) }

        // Each edit clears the error that validation put on the matching layout.
        RxTextView.afterTextChangeEvents(oldPasswordEt)
                .filter { isViewLive() }
                .subscribe({currentPasswordLayout.resetError()},{})
                .also { compositeDisposable?.add(it) }

        RxTextView.afterTextChangeEvents(newPasswordEt)
                .filter { isViewLive() }
                .subscribe({newPasswordLayout.resetError()},{})
                .also { compositeDisposable?.add(it) }

        RxTextView.afterTextChangeEvents(confirmNewPasswordEt)
                .filter { isViewLive() }
                .subscribe({confirmNewPasswordLayout.resetError()},{})
                .also { compositeDisposable?.add(it) }

    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
    }

    /**
     * Errors are cleared first, and the checks then stop at the first failure, so only one message
     * shows at a time.
     */
    private fun onChangePasswordCLicked() {
        currentPasswordLayout.resetError()
        newPasswordLayout.resetError()
        confirmNewPasswordLayout.resetError()

        // In set mode the current-password field is removed, so this check and the same-password
        // check below are skipped.
        if (hasPassword && oldPasswordEt.text.toString().isBlank()) {
            currentPasswordLayout.error = getString(R.string.edit_profile_old_password_error)
            return
        }
        if (newPasswordEt.text.toString().isEmpty()) {
            newPasswordLayout.error = getString(R.string.edit_profile_new_password_error)
            return
        }

        if (hasPassword && oldPasswordEt.text.toString() == newPasswordEt.text.toString()) {
            newPasswordLayout.error = getString(R.string.edit_profile_same_password_error)
            return
        }

        if(confirmNewPasswordEt.text.toString().isBlank()){
            confirmNewPasswordLayout.error = getString(R.string.edit_profile_confirm_new_password_error)
            return
        }

        // Exact comparison, so "abc" and "abc " count as different.
        if(confirmNewPasswordEt.text.toString() != newPasswordEt.text.toString()){
            confirmNewPasswordLayout.error = getString(R.string.edit_profile_match_password_error)
            return
        }

        // In set mode the hidden old field's text is still passed along as it is.
        viewModel.changePassword(hasPassword, oldPasswordEt.text.toString(), newPasswordEt.text.toString())
    }

    /**
     * Done is routed through performClick, so it goes through the same throttle and validation as
     * a tap. Returning false lets default Done handling continue, while true consumes every other
     * action.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if(actionId == EditorInfo.IME_ACTION_DONE){
            changePasswordBtv.performClick()
            return false
        }
        return true
    }

    companion object {
        private const val HAS_PASSWORD = "has_password"
    }

    override fun onResume() {
        super.onResume()
        // Focus the first field and open the keyboard shortly after the view is shown
        oldPasswordEt?.postDelayed({
            if(activity != null){
                oldPasswordEt?.requestFocus()
                oldPasswordEt?.showKeyboard()
            }
        },50)
    }

}
