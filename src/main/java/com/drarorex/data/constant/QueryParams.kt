/*
 * Gathers string keys for request parameters and headers as const vals, which are inlined into
 * each caller at compile time.
 */
package com.drarorex.data.constant

object QueryParams {
    const val SUBJECT_ID = "subject_id"
    const val CHAPTER_ID = "chapter_id"
    /**
     * PASSWORD and PASSWORD_KEY hold the same string, so either name produces the same key.
     */
    const val PASSWORD = "password"
    const val PASSWORD_CONFIRM = "retype_password"

    const val USER_NAME = "username"
    const val GRANT_TYPE = "grant_type"
    const val REFRESH_TOKEN = "refresh_token"
    const val PASSWORD_KEY = "password"
    const val PAGE = "page"
    const val AGGREGATE_BY = "aggregate_by"
    const val APP_INSTANCE_ID = "app_instance_id"
    /**
     * Unlike the lowercase keys, this matches the standard HTTP header name in its usual
     * capitalization.
     */
    const val AUTHORIZATION = "Authorization"
    const val TOKEN_PREFIX = "OAuth"
    const val MESSAGE_ID = "message_id"
    const val REACTION_TYPE = "reaction_type"
    const val COURSE_ID = "course_id"
    const val LECTURE_QUESTION_ID = "lecture_question_id"
    const val FETCH_REPORT = "fetch_report"
    const val REGISTRATION_ID_FCM = "registration_id"
    const val STREAM_STATUS = "streaming_status"
    const val SESSION_TRACKING_ID = "session_tracking_id"
    const val SCREEN_TYPE = "screen_type"
    const val LAST_MESSAGE_ID = "last_message_id"
    /**
     * These two values use hyphens rather than underscores, so they are not interchangeable with
     * the snake_case keys.
     */
    const val SET_PASSWORD = "set-password"
    const val CHANGE_PASSWORD = "change-password"
    const val PASSWORD_NEW = "new_password"
    const val BODY = "body"
    const val FEEDBACK = "feedback"
    const val LECTURE_ID = "lecture_id"
    const val TYPE = "type"
    const val ACTION = "action"
    const val SELECTED_CHOICE_IDS = "selected_choice_ids"
    const val FECTH_QUESTIONS = "fetch_questions"
    const val HOME = "home"
    const val BANNER = "banner"
}
