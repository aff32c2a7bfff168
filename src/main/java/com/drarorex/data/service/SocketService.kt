/*
 * Declares the live-class socket calls as annotated interface methods. @CONNECT methods open or
 * close the connection, and @SocketStatus exposes connection state as a stream. @EMIT methods send
 * a payload under a named event and return a Single typed to the reply model. @ON methods listen
 * for a named server event. The event string in each annotation is the only link to the server, so
 * editing it changes which event is sent or heard.
 */
package com.drarorex.data.service

import com.drarorex.data.home.learn.models.CourseSubscriptionResModel
import com.drarorex.data.home.learn.models.LectureResModel
import com.drarorex.data.home.learn.models.SubjectChapterResModel
import com.drarorex.data.home.profile.model.FeedbackResModel
import com.drarorex.data.live.model.ChatMessageListResModel
import com.drarorex.data.live.model.ChatMessageResModel
import com.drarorex.data.live.model.LectureReaction
import com.drarorex.data.live.model.LectureStreamingStatusModel
import com.drarorex.data.live.model.LiveUsersCountModel
import com.drarorex.data.live.model.PostMessageReactionResModel
import com.drarorex.data.live.model.ResultCourseListResModel
import com.drarorex.data.live.model.ResultLectureCourseWiseResModel
import com.drarorex.data.live.model.ResultLectureListResModel
import com.drarorex.liveclasses.domain.live.model.ChatMessageReaction
import com.drarorex.liveclasses.domain.live.model.LeaderBoardResModel
import com.drarorex.liveclasses.domain.live.model.LectureReactions
import com.drarorex.liveclasses.domain.live.model.QuestionPollResModel
import com.drarorex.liveclasses.domain.live.model.SessionTrackingResModel
import com.drarorex.liveclasses.domain.socketio.CONNECT
import com.drarorex.liveclasses.domain.socketio.EMIT
import com.drarorex.liveclasses.domain.socketio.EmitType
import com.drarorex.liveclasses.domain.socketio.ISocket
import com.drarorex.liveclasses.domain.socketio.ON
import com.drarorex.liveclasses.domain.socketio.Payload
import com.drarorex.liveclasses.domain.socketio.SocketStatus
import io.reactivex.Observable
import io.reactivex.Single
import org.json.JSONObject

interface SocketService {
    @SocketStatus
    fun fetchSocketState(): Observable<ISocket.SocketState>

    /**
     * The invalidate flag is passed as the connect call's payload; disconnect takes no argument.
     */
    @CONNECT(isConnect = true)
    fun connect(@Payload invalidate: Boolean)

    @CONNECT(isConnect = false)
    fun disconnect()

    /**
     * Four methods emit this same event and differ only in the model the reply is decoded into.
     * The result type is therefore chosen by which method the caller picks, not by the event.
     */
    @EMIT(event = "lc:lecture:get-list")
    fun fetchLectures(@Payload payload: JSONObject): Single<ResultLectureListResModel>

    @EMIT(event = "lc:lecture:get-list")
    fun fetchSubjectChapters(@Payload payload: JSONObject): Single<SubjectChapterResModel>

    @EMIT(event = "lc:lecture:get-list")
    fun fetchChapterLectures(@Payload payload: JSONObject, @EmitType forceEmit: Boolean = true): Single<ResultLectureListResModel>

    @EMIT(event = "lc:lecture:get-list")
    fun fetchCourseWiseLectures(@Payload payload: JSONObject): Single<ResultLectureCourseWiseResModel>

    @EMIT(event = "lc:course:get-list")
    fun fetchAllCourses(@Payload payload: JSONObject): Single<ResultCourseListResModel>

    @EMIT(event = "lc:lecture:get")
    fun joinChatRoom(@Payload payload: JSONObject, @EmitType forceEmit: Boolean = true): Single<LectureResModel>

    @EMIT(event = "lc:reaction:post")
    fun postLectureReaction(@Payload payload: JSONObject): Single<LectureReactions>

    @EMIT(event = "lc:reaction:get")
    fun fetchLectureReactions(@Payload payload: JSONObject): Single<LectureReactions>

    /**
     * ON listeners return an Observable so they keep delivering each time the server sends the
     * event.
     */
    @ON(event = "lc:currently-live-users")
    fun getLiveViewersCount(): Observable<LiveUsersCountModel>

    /**
     * This is declared as a Single, unlike the other ON listeners, so a subscription yields one
     * notification or an error and then ends.
     */
    @ON(event = "lc:lecture-notification")
    fun onLectureLive(): Single<LectureStreamingStatusModel>

    @ON(event = "lc:receive-message")
    fun onMessageReceive(): Observable<ChatMessageResModel>

    @ON(event = "lc:update-message-reaction")
    fun onMessageReactionReceive(): Observable<ChatMessageReaction>

    @ON(event = "lc:update-lecture-reaction")
    fun onUpdateLectureReactions(): Observable<LectureReaction>

    @EMIT(event = "lc:message:post")
    fun postMessage(@Payload payload: JSONObject, @EmitType forceEmit: Boolean = true): Single<ChatMessageResModel>

    @EMIT(event = "lc:message:get-list")
    fun fetchChatList(@Payload payload: JSONObject, @EmitType forceEmit: Boolean = true): Single<ChatMessageListResModel>

    @EMIT(event = "lc:message:reaction:post")
    fun postMessageReaction(@Payload payload: JSONObject): Single<PostMessageReactionResModel>

    /**
     * This takes its payload as a plain String rather than a JSONObject and expects a String
     * reply.
     */
    @EMIT(event = "health-check")
    fun testing(@Payload json: String): Single<String>

    @EMIT(event = "lc:lecture:session-tracking")
    fun getSessionTracking(@Payload payload: JSONObject): Single<SessionTrackingResModel>

    @EMIT(event = "lc:question:get")
    fun getLectureQuestionData(@Payload payload: JSONObject): Single<QuestionPollResModel>

    /**
     * This pairs with getLectureQuestionData: the emit fetches the current question once, and this
     * stream delivers later updates in the same QuestionPollResModel.
     */
    @ON(event = "lc:question-update")
    fun getLectureQuestionDataUpdate(): Observable<QuestionPollResModel>

    @EMIT(event = "lc:question:response:post")
    fun submitLectureQuestionDataResponse(@Payload payload: JSONObject): Single<QuestionPollResModel>

    @ON(event = "lc:leader-board-status-update")
    fun getLectureStatusLeaderBoard(): Observable<LeaderBoardResModel>

    /**
     * This is the one-shot request that matches the getLectureStatusLeaderBoard stream, and both
     * yield LeaderBoardResModel.
     */
    @EMIT(event = "lc:question:leaderboard")
    fun getLectureLeaderBoard(@Payload payload: JSONObject): Single<LeaderBoardResModel>

    /**
     * This returns the same model as the getLiveViewersCount stream, but as a single reply to an
     * emitted request on a different event name.
     */
    @EMIT(event = "lc:lecture:users-currently-live")
    fun getLectureLiveUsersCount(@Payload payload: JSONObject): Single<LiveUsersCountModel>

    @EMIT(event = "lc:course:subscribe")
    fun subscribeCourse(@Payload payload: JSONObject): Single<CourseSubscriptionResModel>

    @EMIT(event = "user:feedback")
    fun sendFeedback(@Payload payload: JSONObject): Single<FeedbackResModel>
}
