/*
 * Defines the user action values; ACTION_LOGIN is the default of
 * DeeplinkRedirectionHelper.userAction.
 */
@file:JvmName("DeeplinkRedirectionHelperKt")

package com.drarorex.liveclasses.deeplink

const val ACTION_LOGIN = "action_login"
const val ACTION_SIGNUP = "action_signup"
