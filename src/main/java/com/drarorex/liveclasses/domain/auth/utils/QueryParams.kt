/*
 * Holds the request parameter names for login, OTP and password fields as well as course, chapter,
 * lecture and message paging values.
 */
package com.drarorex.liveclasses.domain.auth.utils

object QueryParams {
    const val NEW_SIGNUP = "new_signup"
    const val LECTURE_QUESTION_ID = "lecture_question_id"
    /**
     * PHONE, SEND_OTP and SIGNUP repeat values from JsonConstants, so either constant gives the
     * same string.
     */
    const val PHONE = "phone"
    const val SEND_OTP = "send_otp"
    /**
     * The value is referral_code, spelled differently from the constant name.
     */
    const val REFERAL_CODE = "referral_code"
    const val OTP = "otp"
    const val USER_NAME = "username"
    const val PASSWORD = "password"
    const val SIGNUP = "signup"
    const val IS_RESET_PASSWORD = "is_reset_password"
    const val ACTION = "action"
    /**
     * PASSWORD_CONFIRM maps to retype_password.
     */
    const val PASSWORD_CONFIRM = "retype_password"
    const val PASSWORD_NEW = "new_password"
    const val VERIFICATION_ID = "verification_id"
    const val COURSE_ID = "course_id"
    const val CHAPTER_ID = "chapter_id"
    const val PAGE = "page"
    const val FETCH_REPORT = "fetch_report"
    const val LAST_MESSAGE_ID = "last_message_id"
    const val MEDIUM = "medium"
    const val FEATURE = "feature"
    const val SOURCE = "source"
    const val MESSAGE_ID = "message_id"
    const val LECTURE_ID = "lecture_id"
    const val COUNTRY_NAME = "country_name"
    const val COUNTRY_ISO_CODE_KEY = "country_iso_code"
    const val LIKE = "like"
    const val BODY = "body"
    const val INVITER = "inviter"
    const val NAME = "name"
    const val REACTION_TYPE = "reaction_type"
    const val SESSION_TRACKING_ID = "session_tracking_id"
    const val SELECTED_CHOICE_IDS = "selected_choice_ids"
    const val SUBJECT_ID = "subject_id"
}
