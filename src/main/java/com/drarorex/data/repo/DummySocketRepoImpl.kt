/*
 * Implements the live-class socket repository by turning each domain request into a JSONObject
 * payload, sending it through SocketService, and converting the raw reply into a domain model with
 * a lazily obtained mapper. One-shot requests return Single. Socket state and incoming chat
 * messages are exposed as Flowable, each with its own backpressure strategy. Connection control is
 * wrapped in Completable so nothing happens until subscription. Enum-based filters are sent as
 * lowercase enum names, so StreamStatus.LIVE becomes "live" and AggregationType.COURSE becomes
 * "course".
 */
package com.drarorex.data.repo

import android.content.Context

import com.google.gson.Gson
import com.drarorex.data.home.learn.mappers.LectureToLiveClassMapper
import com.drarorex.data.service.SocketService
import com.drarorex.data.utils.AggregationType
import com.drarorex.data.utils.StreamStatus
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
import com.drarorex.liveclasses.domain.repo.SocketRepo
import com.drarorex.liveclasses.domain.socketio.ISocket
import com.drarorex.data.live.mapper.ChatMapper

import dagger.Lazy

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

/**
 * As a singleton, the repository is shared app-wide. The mappers are dagger Lazy, so each is
 * created on its first get() inside a map lambda, which runs when a reply arrives, and is reused
 * after that.
 */
@Singleton
class DummySocketRepoImpl @Inject constructor(
    private val context: Context,
    private val gson: Gson,
    private val courseMapper: Lazy<LectureToLiveClassMapper>,
    private val chatMapper: Lazy<ChatMapper>,
    private val socketService: SocketService
) : SocketRepo {

    override fun updatesessiontracking(queryMap: Map<String, Any>): Single<SessionTrackingResModel> {
        TODO("not implemented")
    }

    override fun submitQuestionResponse(queryMap: Map<String, Any>): Single<QuestionPollResModel> {
        TODO("not implemented")
    }

    override fun getQuestionsOrPollData(queryMap: Map<String, Any>): Single<QuestionPollResModel> {
        TODO("not implemented")
    }

    override fun onQuestionsOrPollsFetch(): Flowable<QuestionPollResModel> {
        TODO("not implemented")
    }

    override fun getLeaderBoardDetails(queryMap: Map<String, Any>): Single<LeaderBoaardDataModel> {
        TODO("not implemented")
    }

    override fun onLeaderBoardStatusFetch(): Flowable<LeaderBoaardDataModel> {
        TODO("not implemented")
    }

    override fun onLiveLectureCountReceived(queryMap: Map<String, Any>): Single<String> {
        TODO("not implemented")
    }

    override fun onLiveUsersCountFetch(): Flowable<String> {
        TODO("not implemented")
    }

    override fun onLectureReactionReceived(): Flowable<String> {
        TODO("not implemented")
    }

    override fun onMessageReactionReceived(): Flowable<ChatMessageModel> {
        TODO("not implemented")
    }

    override fun fetchLectureReactions(queryMap: Map<String, Any>): Single<LectureReactions> {
        TODO("not implemented")
    }

    override fun postLectureReaction(queryMap: Map<String, Any>): Single<LectureReactions> {
        TODO("not implemented")
    }

    /**
     * Success is judged only by the reply's message. A null or blank message gives false rather
     * than an error, so callers must check the Boolean and not just the absence of an error.
     */
    override fun sendFeedback(feedback: String): Single<Boolean> {
        return socketService.sendFeedback(JSONObject().put("feedback", feedback))
            .map { it.message.isNullOrBlank().not() }
    }

    override fun testing(): Single<String> {
        return socketService.testing("{\"a\":\"b\"}")
    }

    /**
     * LATEST keeps only the newest state while the subscriber is busy, so quick intermediate
     * transitions can be skipped, but the current state is always delivered.
     */
    override fun getSocketState(): Flowable<ISocket.SocketState> {
        return socketService.fetchSocketState().toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * fromAction defers the call until subscription, and each new subscription calls connect
     * again. An exception thrown by connect reaches the subscriber as onError.
     */
    override fun connect(invalidate: Boolean): Completable {
        return Completable.fromAction {
            socketService.connect(invalidate)
        }
    }

    override fun disconnect(): Completable {
        return Completable.fromAction {
            socketService.disconnect()
        }
    }

    /**
     * Asks for lectures with status "recommended" for the home screen and maps the list into a
     * single recommended-lecture model.
     */
    override fun fetchRecommendedLecture(): Single<RecommendedLectureModel> {
        val json = JSONObject()
            .put("streaming_status", StreamStatus.RECOMMENDED.name.toLowerCase())
            .put("screen_type", "home")

        return socketService.fetchLectures(json)
            .map {
                courseMapper.get().toRecommendedLectureModel(it)
            }
    }

    /**
     * The payload always carries screen_type "home". includeParams only adds type "banner" and
     * changes nothing else.
     */
    override fun fetchAllCourses(includeParams: Boolean): Single<AllCourseListModel> {
        val json = JSONObject()
        json.put("screen_type", "home")

        if (includeParams) {
            json.put("type", "banner")
        }
        return socketService.fetchAllCourses(json)
            .map {
                courseMapper.get().toAllCourseListModel(it)
            }
    }

    /**
     * A null map and an empty map both take the home branch. For example, {"course_id": 5}
     * produces {"streaming_status":"live","course_id":5,"aggregate_by":"course"}. If a non-empty
     * map lacks course_id, org.json drops the null value, so only the aggregation key is sent.
     */
    override fun fetchCurrentlyLiveLectures(queryMap: Map<String, Int>?): Single<LiveClassModelListModel> {
        val json = JSONObject()
            .put("streaming_status", StreamStatus.LIVE.name.toLowerCase())

        // With a course filter the lectures are aggregated by course, otherwise the home screen list is fetched
        if (!queryMap.isNullOrEmpty()) {
            json.put("course_id", queryMap["course_id"])
                .put("aggregate_by", AggregationType.COURSE.name.toLowerCase())
        } else {
            json.put("screen_type", "home")
        }
        return socketService.fetchLectures(json)
                .map { courseMapper.get().toCurrentlyLiveClass(it) }
    }

    /**
     * Completed lectures are grouped by course and sent through the course-wise endpoint, not
     * fetchLectures, because the mapper expects the course-grouped reply.
     */
    override fun fetchRecentlyCompletedLiveLectures(): Single<CourseWiseLiveClassListModel> {
        val json = JSONObject()
            .put("streaming_status", StreamStatus.COMPLETED.name.toLowerCase())
            .put("aggregate_by", AggregationType.COURSE.name.toLowerCase())
            .put("screen_type", "home")

        return socketService.fetchCourseWiseLectures(json)
            .map { courseMapper.get().toCourseWiseLiveClass(it) }
    }

    /**
     * This is the same payload as the completed query except the status is "upcoming", and the
     * same course-wise mapper handles the reply.
     */
    override fun fetchUpcomingLectures(): Single<CourseWiseLiveClassListModel> {
        val json = JSONObject()
                .put("streaming_status", StreamStatus.UPCOMING.name.toLowerCase())
                .put("aggregate_by", AggregationType.COURSE.name.toLowerCase())
                .put("screen_type", "home")

        return socketService.fetchCourseWiseLectures(json)
                .map { courseMapper.get().toCourseWiseLiveClass(it) }
    }

    /**
     * page travels with the course and chapter ids. The mapper receives both the page results and
     * the total count, so callers can tell whether more pages remain. Any missing key is left out
     * of the payload.
     */
    override fun fetchCourseChapters(queryMap: Map<String, Int>): Single<CourseChaptersListModel> {
        val json = JSONObject()
            .put("course_id", queryMap["course_id"])
            .put("chapter_id", queryMap["chapter_id"])
            .put("page", queryMap["page"])
        return socketService.fetchChapterLectures(json)
            .map { courseMapper.get().toChapterLiveClassList(it.results, it.count) }
    }

    /**
     * Aggregating by chapter makes the server group the subject's lectures per chapter, which
     * matches the list-of-chapters return type.
     */
    override fun fetchSubjectChapters(queryMap: Map<String, Int>): Single<List<ChapterLecturesListModel>> {
        val json = JSONObject()
                .put("course_id", queryMap["course_id"])
                .put("subject_id", queryMap["subject_id"])
                .put("aggregate_by", AggregationType.CHAPTER.name.toLowerCase())

        return socketService.fetchSubjectChapters(json)
                .map { courseMapper.get().toChapterLecturesListModel(it) }
    }

    /**
     * Unlike fetchSubjectChapters, no aggregate_by is sent and the plain lecture endpoint is used,
     * yet the reply is mapped into the same chapter-grouped shape.
     */
    override fun fetchSubjectUpcomingLectures(queryMap: Map<String, Int>): Single<List<ChapterLecturesListModel>> {
        val json = JSONObject()
                .put("course_id", queryMap["course_id"])
                .put("subject_id", queryMap["subject_id"])
                .put("streaming_status", StreamStatus.UPCOMING.name.toLowerCase())

        return socketService.fetchLectures(json)
                .map { courseMapper.get().toChapterLecturesListModel(it) }
    }

    /**
     * lecture_id selects the chat and last_message_id marks where the requested batch starts. When
     * last_message_id is absent from the map, org.json omits it from the payload.
     */
    override fun fetchChatList(queryMap: Map<String, Any>): Single<ChatMessageListModel> {
        val json = JSONObject()
                .put("lecture_id", queryMap["lecture_id"])
                .put("last_message_id", queryMap["last_message_id"])
        return socketService.fetchChatList(json)
            .map { chatMapper.get().toChatMessageListModel(it) }
    }

    override fun postMessageReaction(queryMap: Map<String, Any>): Single<PostMessageReactionModel> {
        val json = JSONObject()
            .put("message_id", queryMap["message_id"])
            .put("reaction_type", queryMap["reaction_type".toLowerCase()])
        return socketService.postMessageReaction(json).map { chatMapper.get().toPostMessageReactionModel(it) }
    }

    /**
     * courseId is the only field sent, and the reply is mapped into a subscription model.
     */
    override fun subscribeCourse(courseId: Int): Single<CourseSubscriptionModel> {
        val json: JSONObject = JSONObject().put("course_id", courseId)
        return socketService.subscribeCourse(json)
            .map {  courseMapper.get().toCourseSubscriptionModel(it)}
    }

    /**
     * Only lecture_id and body are forwarded. The server's echoed message is mapped so the caller
     * gets the stored form of the message.
     */
    override fun postMessage(queryMap: Map<String, Any>): Single<ChatMessageModel> {
        val json = JSONObject()
            .put("lecture_id", queryMap["lecture_id"])
            .put("body", queryMap["body"])
        return socketService.postMessage(json).map { chatMapper.get().toChatMessageModel(it) }
    }

    /**
     * BUFFER queues every incoming message while the subscriber is slow, so none are dropped, but
     * the queue can grow without limit. Each message is mapped before it is queued.
     */
    override fun onMessageReceived(): Flowable<ChatMessageModel> {
        return socketService.onMessageReceive().map { chatMapper.get().toChatMessageModel(it) }.toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Joining the room replies with the lecture itself, which is mapped to LiveClassModel so the
     * caller gets lecture details from the join.
     */
    override fun joinChatRoom(lectureId: Int): Single<LiveClassModel> {
        val json = JSONObject()
            .put("lecture_id", lectureId)
        return socketService.joinChatRoom(json).map { courseMapper.get().toLiveClass(it) }
    }

}
