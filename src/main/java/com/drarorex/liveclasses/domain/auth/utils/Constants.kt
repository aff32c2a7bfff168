/*
 * Holds the enums naming login, sign-up, profile-option, login-screen and list view-type states,
 * plus one text constant for an already-registered email.
 */
package com.drarorex.liveclasses.domain.auth.utils

object Constants {

    enum class LoginState {
        Initiate, LoggedIn, Cancel, ERROR
    }

    enum class SignUpState {
        INITIATE, SIGNUP, CANCEL
    }

    enum class ProfileOptions {
        CHANGE_PASSWORD, FEEDBACK, LOGOUT
    }

    enum class LoginFragmentsList {
        LOGIN, PASSWORD, RESET_PASSWORD, OTP, POP_STACK
    }

    enum class ViewType {
        HEADER, CHAPTER_LIST, UPCOMING_LIST
    }

    const val EMAIL_ALREADY_EXIST = "EMAIL_ALREADY_REGISTERED"
}
