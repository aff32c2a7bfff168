/*
 * Caches one BaseLoginFragment per LoginFragmentsList value, creating each on its first request.
 * It also remembers the last value asked for, so callers can check whether a page is already
 * current.
 */
package com.drarorex.liveclasses.auth.login.ui

import android.util.ArrayMap
import com.drarorex.liveclasses.domain.auth.utils.Constants

class LoginFragmentProvider {
    private val fragments = ArrayMap<Constants.LoginFragmentsList, BaseLoginFragment?>()
    private var currentPage: Constants.LoginFragmentsList = Constants.LoginFragmentsList.POP_STACK

    fun getFragment(fragmentInstance: Constants.LoginFragmentsList): BaseLoginFragment? {
        // A value with no mapped fragment is cached as null, so later requests for it also return
        // null without running the when again.
        if (!fragments.containsKey(fragmentInstance)) {
            val fragment = when (fragmentInstance) {
                Constants.LoginFragmentsList.LOGIN -> LoginFragment()
                Constants.LoginFragmentsList.PASSWORD -> PasswordLoginFragment()
                Constants.LoginFragmentsList.OTP -> OTPLoginFragment()
                Constants.LoginFragmentsList.RESET_PASSWORD -> ResetPasswordFragment()
                else -> null
            }
            fragments[fragmentInstance] = fragment
        }
        // currentPage changes on every call, even when null is returned; it starts as POP_STACK.
        currentPage = fragmentInstance
        return fragments[fragmentInstance]
    }

    fun isFragmentAlreadyShowing(currentFragment: Constants.LoginFragmentsList) : Boolean {
        return currentPage == currentFragment
    }
}
