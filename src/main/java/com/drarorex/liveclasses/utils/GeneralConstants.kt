/*
 * Holds shared literal values used across the app: user-state strings, on/off flags for
 * leaderboards, questions and sessions, login and question types, country codes, and preference
 * keys and names.
 */
package com.drarorex.liveclasses.utils

object GeneralConstants {
    const val TYPE_STUDENT = "student"
    const val OLD_USER_DETAILS = "old-user-collect-details"
    const val OLD_USER_SIGNIN = "old-user-signin"
    const val USER_DOES_NOT_EXIST = "user-does-not-exist"
    const val SHOW_LEADER_BOARD = 1
    const val HIDE_LEADER_BOARD = 0
    const val ACTIVE_QUESTION = 1
    const val DRAFT_QUESTION = 0
    const val SESSION_ACTION_START = 1
    const val SESSION_ACTION_END = 0
    const val AUTH_TOKEN = "auth"
    const val PASSWORD = "password"
    const val COUNTRY_NAME_INDIA = "India"
    const val COUNTRY_CODE_INDIA = "+91"
    const val COUNTRY_CODE_UAE = "+971"
    const val COUNTRY_ISO_CODE_INDIA = "IN"
    /**
     * Equal to TYPE_LOGIN_EMAIL (2), so comparing against either constant matches the same value.
     */
    const val TYPE_LOGIN = 2
    const val TYPE_LOGIN_PHONE = 1
    const val TYPE_LOGIN_EMAIL = 2
    /**
     * Same value as COUNTRY_ISO_CODE_INDIA.
     */
    const val ISO_CODE_INDIA = "IN"
    const val TYPE_POLL = 1
    const val TYPE_QUIZ = 2
    const val LATITUDE = "lat"
    const val LONGITUDE = "long"
    const val SHARED_PREF_NAME = "doc_tutor"
    const val CORNER_RADIUS_LECTURE = 15
}
