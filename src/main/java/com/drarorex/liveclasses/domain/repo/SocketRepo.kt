/*
 * Declares the real-time live-class channel: connection control, chat, reactions, live counts,
 * lectures, courses, session tracking, questions, polls and leaderboards. Requests return a Single
 * carrying one reply, while pushed updates are exposed as Flowable streams. connect and disconnect
 * return Completable, and getSocketState streams ISocket.SocketState so callers can react to
 * connection changes. The use cases in this package call postMessage, postMessageReaction and
 * submitQuestionResponse with untyped maps.
 */
package com.drarorex.liveclasses.domain.repo

import com.drarorex.liveclasses.domain.home.model.AllCourseListModel
import com.drarorex.liveclasses.domain.home.model.ChapterLecturesListModel
import com.drarorex.liveclasses.domain.home.model.CourseChaptersListModel
import com.drarorex.liveclasses.domain.home.model.CourseSubscriptionModel
import com.drarorex.liveclasses.domain.home.model.CourseWiseLiveClassListModel
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.domain.home.model.LiveClassModelListModel
import com.drarorex.liveclasses.domain.home.model.RecommendedLectureModel
import com.drarorex.liveclasses.domain.live.model.ChatMessageListModel
import com.drarorex.liveclasses.domain.live.model.ChatMessageModel
import com.drarorex.liveclasses.domain.live.model.LeaderBoaardDataModel
import com.drarorex.liveclasses.domain.live.model.LectureReactions
import com.drarorex.liveclasses.domain.live.model.PostMessageReactionModel
import com.drarorex.liveclasses.domain.live.model.QuestionPollResModel
import com.drarorex.liveclasses.domain.live.model.SessionTrackingResModel
import com.drarorex.liveclasses.domain.socketio.ISocket

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface SocketRepo {

    fun connect(invalidate: Boolean): Completable
    fun disconnect():Completable
    fun getSocketState():Flowable<ISocket.SocketState>
    fun testing(): Single<String>
    /**
     * onMessageReceived and onMessageReactionReceived both stream ChatMessageModel, so subscribers
     * tell them apart only by which stream an item came from.
     */
    fun onMessageReceived(): Flowable<ChatMessageModel>
    fun joinChatRoom(lectureId:Int): Single<LiveClassModel>

    fun postMessage(queryMap:Map<String, Any>): Single<ChatMessageModel>
    fun fetchChatList(queryMap:Map<String, Any>): Single<ChatMessageListModel>

     fun fetchUpcomingLectures(): Single<CourseWiseLiveClassListModel>
     fun onMessageReactionReceived(): Flowable<ChatMessageModel>
     fun postMessageReaction(queryMap:Map<String, Any>): Single<PostMessageReactionModel>

    fun onLiveUsersCountFetch(): Flowable<String>
    /**
     * Despite its name, this is a one-shot Single request, not a stream like
     * onLiveUsersCountFetch.
     */
    fun onLiveLectureCountReceived(queryMap:Map<String, Any>): Single<String>
    /**
     * This is the only nullable query map in the interface, so callers may pass null instead of a
     * map.
     */
    fun fetchCurrentlyLiveLectures(queryMap:Map<String,@JvmSuppressWildcards Int>?): Single<LiveClassModelListModel>

    fun fetchSubjectUpcomingLectures(queryMap: Map<String, @JvmSuppressWildcards Int>): Single<List<ChapterLecturesListModel>>
    fun fetchRecentlyCompletedLiveLectures(): Single<CourseWiseLiveClassListModel>
    fun postLectureReaction(queryMap:Map<String, Any>): Single<LectureReactions>
    /**
     * Lecture reactions and live user counts stream as raw Strings, which leaves parsing to the
     * subscriber.
     */
    fun onLectureReactionReceived(): Flowable<String>

    fun fetchLectureReactions(queryMap:Map<String, Any>): Single<LectureReactions>

    /**
     * Takes a plain String rather than a query map, and reports only a Boolean.
     */
    fun sendFeedback(feedback: String): Single<Boolean>


    fun fetchCourseChapters(queryMap:Map<String,@JvmSuppressWildcards Int>): Single<CourseChaptersListModel>

    fun fetchSubjectChapters(queryMap: Map<String, @JvmSuppressWildcards Int>): Single<List<ChapterLecturesListModel>>

    fun fetchRecommendedLecture(): Single<RecommendedLectureModel>

    /**
     * includeParams is the only Boolean switch on any fetch here.
     */
    fun fetchAllCourses(includeParams: Boolean): Single<AllCourseListModel>

    fun subscribeCourse(courseId: Int): Single<CourseSubscriptionModel>

    fun updatesessiontracking(queryMap: Map<String, Any>): Single<SessionTrackingResModel>

    /**
     * getQuestionsOrPollData, submitQuestionResponse and onQuestionsOrPollsFetch share
     * QuestionPollResModel. A pushed item, a fetched one and a submission reply are therefore read
     * the same way.
     */
    fun getQuestionsOrPollData(queryMap: Map<String, Any>):Single<QuestionPollResModel>
    fun submitQuestionResponse(queryMap: Map<String, Any>):Single<QuestionPollResModel>
    /**
     * getLeaderBoardDetails fetches once, while onLeaderBoardStatusFetch streams the same
     * LeaderBoaardDataModel type.
     */
    fun getLeaderBoardDetails(queryMap: Map<String, Any>): Single<LeaderBoaardDataModel>
    fun onLeaderBoardStatusFetch():Flowable<LeaderBoaardDataModel>
    fun onQuestionsOrPollsFetch():Flowable<QuestionPollResModel>

}
