/*
 * Holds the event-name strings used by the socket code: connection lifecycle names, names prefixed
 * "lc:" for live lectures, lecture chat and course or lecture lists, and two "user:" names.
 */
package com.drarorex.data.socketio

object SocketEvents {

    // common events
    const val TESTING = "health-check"

    /**
     * These lifecycle names are plain vals, not const, so they can't be used where a compile-time
     * constant is needed, such as an annotation argument.
     */
    val EVENT_MESSAGE = "message"
    val EVENT_ERROR = "error"
    val EVENT_CONNECT = "connect"
    val EVENT_CONNECT_ERROR = "connect_error"
    val EVENT_CONNECT_TIMEOUT = "connect_timeout"
    val EVENT_CONNECTING = "connecting"
    val EVENT_DISCONNECT = "disconnect"
    val EVENT_RECONNECT = "reconnect"
    val EVENT_RECONNECT_ATTEMPT = "reconnect_attempt"
    val EVENT_RECONNECT_FAILED = "reconnect_failed"
    val EVENT_RECONNECT_ERROR = "reconnect_error"
    val EVENT_RECONNECTING = "reconnecting"

    //  local live classes events
    const val JOIN_CHAT_ROOM = "lc:lecture:get"
    /**
     * JOIN_CHAT_ROOM above shares the "lc:lecture:get" string, so joining a lecture's chat room
     * uses the lecture get event.
     */
    const val LECTURE_LIVE_NOTIFICATION = "lc:lecture-notification"
    const val POST_LECTURE_REACTION = "lc:reaction:post"
    const val LECTURE_REACTIONS = "lc:reaction:get"
    const val UPDATE_LECTURE_REACTION = "lc:update-lecture-reaction"
    const val POST_LECTURE_QUESTION_RESPONSE = "lc:question:response:post"
    const val GET_LECTURE_QUESTION_UPDATE = "lc:question-update"
    const val GET_LECTURE_QUESTION = "lc:question:get"
    const val VIEWERS_COUNT_LECTURE = "lc:lecture:users-currently-live"
    const val GET_LECTURE_STATUS_LEADERBOARD = "lc:leader-board-status-update"
    const val GET_LECTURE_LEADERBOARD = "lc:question:leaderboard"
    const val GET_SESSION_TRACKING = "lc:lecture:session-tracking"

    // local chat events
    const val POST_MESSAGE = "lc:message:post"
    const val RECEIVE_MESSAGE = "lc:receive-message"
    const val FETCH_MESSAGE_LIST = "lc:message:get-list"
    const val POST_MESSAGE_REACTION = "lc:message:reaction:post"
    const val RECEIVE_MESSAGE_REACTION = "lc:update-message-reaction"
    /**
     * This string differs from VIEWERS_COUNT_LECTURE, so a listener on one never receives the
     * other.
     */
    const val VIEWERS_COUNT = "lc:currently-live-users"

    // local lecture List events
    const val COURSE_LIST = "lc:course:get-list"
    const val LECTURE_LIST = "lc:lecture:get-list"
    const val SUBSCRIBE_COURSE = "lc:course:subscribe"

    const val PROFILE = "user:profile"
    const val USER_FEEDBACK = "user:feedback"
}
