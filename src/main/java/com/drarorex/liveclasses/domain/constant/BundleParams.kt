/*
 * Collects constant keys and values as plain strings: mostly snake_case keys, a few PascalCase and
 * hyphenated names, the HTTP header names Content-Type and User-Agent with a JSON media type
 * value, and one integer code.
 */
package com.drarorex.liveclasses.domain.constant

/**
 * Each const val is inlined into calling code at compile time, so a changed value takes effect
 * only in code recompiled against it.
 */
object BundleParams {
    const val PASSWORD = "password"
    const val NAVIGATE_TO = "navigate_to"
    const val INPUT = "input"
    const val COURSE_ID = "course_id"
    const val VIEWERS = "viewers"
    const val SCREEN_TYPE = "screen_type"
    const val CHAPTER_ID = "chapter_id"
    const val LECTURE_ID = "lecture_id"
    const val LECTURE_TYPE = "lecture_type"
    const val LECTURE = "lecture"
    const val TITLE = "title"
    const val DATA = "data"
    /**
     * Holds the header name, while APPLICATION_JSON below holds the matching value, including its
     * UTF-8 charset.
     */
    const val CONTENT_TYPE = "Content-Type"
    const val APPLICATION_JSON = "application/json; charset=utf-8"
    const val ACCESS_TOKEN = "access_token"
    const val CLIENT_ID = "client_id"
    const val CLIENT_SECRET = "client_secret"
    const val LOGIN_TYPE = "login_type"
    const val NETWORK_TYPE = "NetworkType"
    const val OS_NAME = "OSName"
    const val OS_VERSION = "OSVersion"
    const val DEVICE_ID = "DeviceID"
    const val GRANT_TYPE = "grant_type"
    /**
     * USER_NAME below has this same value, so either constant reads or writes one entry.
     */
    const val USERNAME = "username"
    const val EMAIL = "email"
    const val NAME = "name"
    const val FCM_TOKEN = "fcm_token"
    const val USER_AGENT = "User-Agent"
    const val ANDROID = "android"
    const val PARAM_APP_VERSION = "app-version"
    const val PARAM_LATEST_VERSION = "latest-version"
    const val PARAM_LATEST_VERSION_CODE = "latest-version-code"
    const val PARAM_MIN_VERSION_CODE = "min-version-code"
    const val KEY_ENCRYPTED = "key_encrypted"
    const val APP_INSTANCE_ID = "app_instance_id"
    /**
     * The only Int here; every other constant is a String.
     */
    const val LOGIN = 2
    const val TRY_SIGNIN = "try_signin"
    /**
     * The stored key is the bare word, without the prefix carried by the constant's name.
     */
    const val TRUECALLER_SIGNATURE = "signature"
    const val TRUECALLER_PAYLOAD = "payload"
    const val COUNTRY_DETAILS = "country_details"
    const val COUNTRY_NAME = "country_name"
    const val COUNTRY_ISO_CODE = "country_iso_code"
    const val AUTH_TOKEN = "auth_token"
    const val USER_NAME = "username"
    /**
     * Upper case unlike its neighbours, and String comparison is case sensitive.
     */
    const val COUNTRY_CODE = "COUNTRY_CODE"
    const val PROFILE_URL = "profile_url"
    const val HAS_PASSWORD = "has_password"
    const val IS_COUNTRY = "is_country"
    const val LECTURE_URL = "lecture_url"
    const val SOCIAL_MEDIUM = "social_medium"
    const val PHONE = "phone"
    const val SIGNUP_FLOW = "signup_flow"
    const val SUBJECT_ID = "subject_id"
    const val USER_INVITATION_ID = "user_invitation_id"
    const val TRACK_INSTALL = "track_install"
    const val FEATURE_COMPONENT_ID = "feature_component_id"
    const val MEDIA_TYPE = "media_type"
    const val ACTION = "action"
    const val SMS_DATA = "sms_data"
}
