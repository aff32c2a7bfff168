/*
 * Hosts the login flow in a navigation host fragment whose graph is set once the shared
 * LoginViewModel reports the Initiate state. The screens inside the host share that ViewModel. The
 * activity watches the login and sign-up states to finish with RESULT_OK or RESULT_CANCELED. It
 * also mirrors the loading status on a progress wheel and forwards OTP-sent responses to whichever
 * BaseLoginFragment is current. Callers start it through the companion helpers, which pass an
 * optional title that is copied into the ViewModel when the graph is set.
 */
package com.drarorex.liveclasses.auth.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.pnikosis.materialishprogress.ProgressWheel
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.auth.login.viewmodel.LoginViewModel
import com.drarorex.liveclasses.base.BaseActivity
import com.drarorex.liveclasses.domain.auth.utils.Constants
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.extensions.hide
import com.drarorex.liveclasses.extensions.show

class LoginActivity : BaseActivity<LoginViewModel>() {


    override fun getLayoutResId(): Int {
        return R.layout.activity_login_signup
    }

    override fun getViewModelInstance(): LoginViewModel {
        return ViewModelProviders.of(
                this,
                viewModelFactory
        )[LoginViewModel::class.java]
    }

    companion object {
        /**
         * All three helpers store the title under the same "title" key that startLoginUp reads
         * back; a null title is stored as null.
         */
        fun startActivity(context: Context, title: String? = null) {
            with(Intent(context, LoginActivity::class.java)) {
                putExtra("title", title)
                context.startActivity(this)
            }
        }

        fun startActivityForResult(context: Activity, title: String? = null, requestCode: Int) {
            with(Intent(context, LoginActivity::class.java)) {
                putExtra("title", title)
                context.startActivityForResult(this, requestCode)
            }
        }

        fun startActivityForResult(fragment: Fragment, title: String? = null, requestCode: Int) {
            // Nothing is started when the fragment has no context.
            fragment.context?.let {
                with(Intent(it, LoginActivity::class.java)) {
                    putExtra("title", title)
                    fragment.startActivityForResult(this, requestCode)
                }
            }
        }
    }

    override fun setUpView() {
        super.setUpView()
        // Setting Initiate reaches startLoginUp through the login-state observer rather than by a
        // direct call.
        viewModel.setLoginState(Constants.LoginState.Initiate)
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
        viewModel.observeLoginState().observe(this) {
            it?.let {
                // Cancel and LoggedIn both close the activity with the matching result; any other
                // login state is ignored here.
                when (it) {
                    Constants.LoginState.Cancel -> {
                        setOnResult(Activity.RESULT_CANCELED)
                    }
                    Constants.LoginState.LoggedIn -> {
                        setOnResult(Activity.RESULT_OK)
                    }
                    Constants.LoginState.Initiate -> {
                        startLoginUp()
                    }
                    else -> return@observe
                }
            }
        }
        viewModel.observeSignUpState().observe(this) {
            it?.let {
                when (it) {
                    Constants.SignUpState.CANCEL -> {
                        setOnResult(Activity.RESULT_CANCELED)
                    }
                    Constants.SignUpState.SIGNUP -> {
                        setOnResult(Activity.RESULT_OK)
                    }
                    else -> return@observe
                }
            }
        }
        viewModel.observeBaseLoadingStateChange().observe(this) {
            // Only LOADING shows the wheel; every other value hides it.
            when (it) {
                RequestStatus.FAILED,
                RequestStatus.EMPTY,
                RequestStatus.SUCCESS -> {
                    hideLoaderView()
                }
                RequestStatus.LOADING -> {
                    showLoaderView()
                }
                else -> {
                    hideLoaderView()
                }
            }
        }

        viewModel.observeOTPSentResponse().observe(this) {
            it?.let {
                // The nav host's child fragment manager holds the screen on display, so its first
                // fragment is told the OTP was sent; a screen that is not a BaseLoginFragment is
                // skipped.
                val fragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
                fragment.childFragmentManager.fragments.firstOrNull()
                        ?.also { (it as? BaseLoginFragment)?.also { it.onOtpSent() } }
            }
        }
    }

    private fun setOnResult(responseCode: Int) {
        // The result is set before finish so the caller of startActivityForResult receives it.
        setResult(responseCode)
        finish()
    }

    private fun startLoginUp() {
        // The title is copied into the ViewModel before the graph is set, so it is already there
        // when the first login screen is created.
        viewModel.loginForTitle = intent.getStringExtra("title")
        val fragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        fragment.findNavController().setGraph(R.navigation.login_navigation)
    }

    fun showLoaderView() {
        findViewById<ProgressWheel>(R.id.loader_login).show()
    }

    fun hideLoaderView() {
        findViewById<ProgressWheel>(R.id.loader_login).hide()
    }

}
