/*
 * Collects string keys for JSON fields and HTTP header names and values used across the app.
 */
package com.drarorex.liveclasses.domain.auth.utils

object JsonConstants {
    const val STATUS = "status"
    const val MESSAGE = "message"
    const val SUCCESS = "success"
    const val LATEST_VERSION = "latest_version"
    const val MIN_VERSION_CODE = "min_version_code"
    const val LATEST_VERSION_CODE = "latest_version_code"
    /**
     * Hyphenated, unlike the underscore keys around it, so it must be matched exactly.
     */
    const val INVALID_TOKEN = "invalid-token"
    /**
     * The trailing space keeps this prefix apart from the token when the two are joined.
     */
    const val ACCESS_TOKEN_PREFIX = "OAuth "
    const val AUTHORIZATION = "Authorization"
    const val APP_VERSION = "app_version"       //current App Version
    const val EVENT = "event"
    const val PHONE = "phone"
    /**
     * The value under the name ANDROID is the string android_offline, not android.
     */
    const val ANDROID = "android_offline"
    const val LAT = "lat"
    const val LNG = "lng"
    const val COUNTRY_CODE_KEY = "country_code"
    const val COUNTRY_NAME_KEY = "country_name"
    const val COUNTRY_ISO_CODE_KEY = "country_iso_code"
    const val SIGNUP = "signup"
    const val SEND_OTP = "send_otp"
    const val TRUE_CALLER = "truecaller"
    const val IS_SYLLABUS_MIGRATED = "is_syllabus_migrated"
    const val ONBOARDING_REQUIRED="onboarding_required"
    const val HEADER_API_VERSION = "APIVersion"
    const val VERIFICATION_CODE = "verification_code"
}
