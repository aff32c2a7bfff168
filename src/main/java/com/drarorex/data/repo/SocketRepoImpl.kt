/*
 * Turns domain requests into JSON payloads for SocketService and maps its replies into domain
 * models. Each request method builds a JSONObject as soon as it is called, not on subscription,
 * filling it from its arguments or from fixed values such as lowercase enum names. It then sends
 * the payload through one SocketService call and either maps the reply through one of three lazily
 * obtained mappers or returns it unmapped. Pushed streams from the service become Flowables,
 * mostly with BUFFER backpressure; socket state uses LATEST. Connect and disconnect are wrapped in
 * Completables that act only when subscribed.
 */
package com.drarorex.data.repo

import com.drarorex.data.home.learn.mappers.LectureToLiveClassMapper
import com.drarorex.data.live.mapper.ChatMapper
import com.drarorex.data.live.mapper.LeaderBoardDataMapper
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

import dagger.Lazy

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

/**
 * Implementation of {@link SocketRepo} that builds socket payloads and maps the
 * responses of {@link SocketService} into domain models.
 *
 * @see SocketRepo
 */

@Singleton
class SocketRepoImpl @Inject constructor(
    private val leaderBoardMapper: Lazy<LeaderBoardDataMapper>,
    private val courseMapper: Lazy<LectureToLiveClassMapper>,
    private val chatMapper: Lazy<ChatMapper>,
    private val socketService: SocketService,
) : SocketRepo {

    /**
     * Only lecture_id is copied from the map, and other entries are ignored. A missing key looks
     * up as null, and org.json's put with a null value removes the key, so the payload is sent
     * without it. The service result is returned without mapping.
     */
    override fun fetchLectureReactions(queryMap: Map<String, Any>): Single<LectureReactions> {
        val data = JSONObject()
        data.put("lecture_id", queryMap["lecture_id"])
        return socketService.fetchLectureReactions(data)
    }

    /**
     * Copies lecture_id and reaction_type, and the same missing-key rule applies to each. As in
     * fetchLectureReactions, the reply passes straight through.
     */
    override fun postLectureReaction(queryMap: Map<String, Any>): Single<LectureReactions> {
        val data = JSONObject()
        data.put("lecture_id", queryMap["lecture_id"])
        data.put("reaction_type", queryMap["reaction_type"])
        return socketService.postLectureReaction(data)
    }

    /**
     * Success is judged only by the reply's message. For example, a message of "Thanks" gives
     * true, while null, "" or "  " gives false. A failing service call still arrives as a Single
     * error, not as false.
     */
    override fun sendFeedback(feedback: String): Single<Boolean> {
        val data = JSONObject().put("feedback", feedback)
        return socketService.sendFeedback(data).map { !it.message.isNullOrBlank() }
    }

    override fun testing(): Single<String> {
        TODO("not implemented")
    }

    /**
     * LATEST keeps only the newest state while the subscriber lags, so a slow consumer skips
     * intermediate states instead of receiving each one.
     */
    override fun getSocketState(): Flowable<ISocket.SocketState> {
        return socketService.fetchSocketState().toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * fromAction defers the call until subscription and runs it again on every subscription. An
     * exception thrown by the service becomes the Completable's error.
     */
    override fun connect(invalidate: Boolean): Completable {
        return Completable.fromAction {
            socketService.connect(invalidate)
        }
    }

    /**
     * Uses the same deferral as connect, so nothing disconnects until the Completable is
     * subscribed.
     */
    override fun disconnect(): Completable {
        return Completable.fromAction {
            socketService.disconnect()
        }
    }

    /**
     * The status value comes from the enum name in lowercase, so RECOMMENDED is sent as
     * "recommended". It shares fetchLectures with the live and subject-upcoming queries; only the
     * payload and the mapper method differ.
     */
    override fun fetchRecommendedLecture(): Single<RecommendedLectureModel> {
        val data = JSONObject().put("streaming_status", StreamStatus.RECOMMENDED.name.lowercase())
        data.put("screen_type", "home")
        return socketService.fetchLectures(
            data
        ).map {
            // As with dagger's Lazy, get() creates the mapper on first use and returns that same
            // instance on later calls.
            courseMapper.get().toRecommendedLectureModel(it)
        }
    }

    override fun fetchAllCourses(includeParams: Boolean): Single<AllCourseListModel> {
        val data = JSONObject()
        data.put("screen_type", "home")
        // The type key is added only when includeParams is true; otherwise the payload holds only
        // screen_type.
        if (includeParams) {
            data.put("type", "banner")
        }
        return socketService.fetchAllCourses(data).map { courseMapper.get().toAllCourseListModel(it) }
    }

    override fun fetchCurrentlyLiveLectures(queryMap: Map<String, Int>?): Single<LiveClassModelListModel> {
        val data = JSONObject().put("streaming_status", StreamStatus.LIVE.name.lowercase())
        // A null or empty map selects the home-screen variant. A non-empty map without course_id,
        // such as {"page": 1}, puts null, which drops the key and leaves only
        // streaming_status="live" in the payload.
        if (queryMap.isNullOrEmpty()) data.put("screen_type", "home")
        else data.put("course_id", queryMap["course_id"])
        return socketService.fetchLectures(
            data
        ).map {
            courseMapper.get().toCurrentlyLiveClass(it)
        }
    }

    /**
     * Requests completed lectures grouped by course (aggregate_by="course") through
     * fetchCourseWiseLectures rather than fetchLectures.
     */
    override fun fetchRecentlyCompletedLiveLectures(): Single<CourseWiseLiveClassListModel> {
        val data = JSONObject().put("streaming_status", StreamStatus.COMPLETED.name.lowercase())
        data.put("aggregate_by", AggregationType.COURSE.name.lowercase())
        data.put("screen_type", "home")
        return socketService.fetchCourseWiseLectures(data).map {
            courseMapper.get().toCourseWiseLiveClass(it)
        }
    }

    /**
     * Identical to fetchRecentlyCompletedLiveLectures except for the UPCOMING status, and mapped
     * by the same toCourseWiseLiveClass.
     */
    override fun fetchUpcomingLectures(): Single<CourseWiseLiveClassListModel> {
        val data = JSONObject().put("streaming_status", StreamStatus.UPCOMING.name.lowercase())
        data.put("aggregate_by", AggregationType.COURSE.name.lowercase())
        data.put("screen_type", "home")
        return socketService.fetchCourseWiseLectures(data).map {
            courseMapper.get().toCourseWiseLiveClass(it)
        }
    }

    /**
     * All three keys come from the map, and any absent one is left out of the payload. The mapper
     * receives the reply's results together with its count.
     */
    override fun fetchCourseChapters(queryMap: Map<String, Int>): Single<CourseChaptersListModel> {
        val data = JSONObject()
        data.put("course_id", queryMap["course_id"])
        data.put("chapter_id", queryMap["chapter_id"])
        data.put("page", queryMap["page"])
        return socketService.fetchChapterLectures(data).map {
            courseMapper.get().toChapterLiveClassList(it.results, it.count)
        }
    }

    /**
     * Asks for the subject's lectures grouped by chapter (aggregate_by="chapter") and maps the
     * reply into a list of chapter entries.
     */
    override fun fetchSubjectChapters(queryMap: Map<String, Int>): Single<List<ChapterLecturesListModel>> {
        val data = JSONObject()
        data.put("course_id", queryMap["course_id"])
        data.put("subject_id", queryMap["subject_id"])
        data.put("aggregate_by", AggregationType.CHAPTER.name.lowercase())
        return socketService.fetchSubjectChapters(data).map {
            courseMapper.get().toChapterLecturesListModel(it)
        }
    }

    /**
     * Calls fetchLectures with UPCOMING status, scoped to a course and subject. It maps with the
     * same toChapterLecturesListModel as fetchSubjectChapters, so both return chapter lists.
     */
    override fun fetchSubjectUpcomingLectures(queryMap: Map<String, Int>): Single<List<ChapterLecturesListModel>> {
        val data = JSONObject()
        data.put("course_id", queryMap["course_id"])
        data.put("subject_id", queryMap["subject_id"])
        data.put("streaming_status", StreamStatus.UPCOMING.name.lowercase())
        return socketService.fetchLectures(data).map {
            courseMapper.get().toChapterLecturesListModel(it)
        }
    }

    /**
     * last_message_id is copied as given; when it is absent, the key is left out of the payload.
     */
    override fun fetchChatList(queryMap: Map<String, Any>): Single<ChatMessageListModel> {
        val data = JSONObject()
        data.put("lecture_id", queryMap["lecture_id"])
        data.put("last_message_id", queryMap["last_message_id"])
        return socketService.fetchChatList(data).map { chatMapper.get().toChatMessageListModel(it) }
    }

    /**
     * The reply is converted by chatMapper, unlike postLectureReaction, which returns the service
     * type directly.
     */
    override fun postMessageReaction(queryMap: Map<String, Any>): Single<PostMessageReactionModel> {
        val data = JSONObject()
        data.put("message_id", queryMap["message_id"])
        data.put("reaction_type", queryMap["reaction_type"])
        return socketService.postMessageReaction(data)
            .map { chatMapper.get().toPostMessageReactionModel(it) }
    }

    override fun subscribeCourse(courseId: Int): Single<CourseSubscriptionModel> {
        val data = JSONObject().put("course_id", courseId)
        return socketService.subscribeCourse(data).map {
            courseMapper.get().toCourseSubscriptionModel(it)
        }
    }

    /**
     * Posts body for lecture_id and maps the returned message with the same toChatMessageModel
     * used for pushed messages and reactions.
     */
    override fun postMessage(queryMap: Map<String, Any>): Single<ChatMessageModel> {
        val data = JSONObject()
        data.put("lecture_id", queryMap["lecture_id"])
        data.put("body", queryMap["body"])
        return socketService.postMessage(data).map {
            chatMapper.get().toChatMessageModel(it)
        }
    }

    /**
     * fetch_questions is always sent as true when joining. The reply is mapped to a single
     * LiveClassModel through courseMapper.
     */
    override fun joinChatRoom(lectureId: Int): Single<LiveClassModel> {
        val data = JSONObject().put("lecture_id", lectureId)
        data.put("fetch_questions", true)
        return socketService.joinChatRoom(data).map {
            courseMapper.get().toLiveClass(it)
        }
    }

    /**
     * BUFFER holds every pushed reaction update until the subscriber requests it, so none are
     * dropped however slowly it consumes.
     */
    override fun onMessageReactionReceived(): Flowable<ChatMessageModel> {
        return socketService.onMessageReactionReceive().map {
            chatMapper.get().toChatMessageModel(it)
        }.toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * Only the reactionType of each update is emitted; the update's other fields are discarded.
     */
    override fun onLectureReactionReceived(): Flowable<String> {
        return socketService.onUpdateLectureReactions().map{it.reactionType}.toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun onMessageReceived(): Flowable<ChatMessageModel> {
        return socketService.onMessageReceive().map {
            chatMapper.get().toChatMessageModel(it)
        }.toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * A one-shot request rather than a stream: it emits the count field of a single reply as a
     * String.
     */
    override fun onLiveLectureCountReceived(queryMap: Map<String, Any>): Single<String> {
        val data = JSONObject()
        data.put("lecture_id", queryMap["lecture_id"])
        return socketService.getLectureLiveUsersCount(data).map { it.count }
    }

    /**
     * Unlike onLiveLectureCountReceived, this sends no payload and emits each pushed count as it
     * arrives.
     */
    override fun onLiveUsersCountFetch(): Flowable<String> {
        return socketService.getLiveViewersCount().map<String> { it.count }
            .toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * This request and onLeaderBoardStatusFetch both go through toLeaderBoardModelData, so one-off
     * and pushed leaderboards share one model.
     */
    override fun getLeaderBoardDetails(queryMap: Map<String, Any>): Single<LeaderBoaardDataModel> {
        val data = JSONObject()
        data.put("lecture_id", queryMap["lecture_id"])
        return socketService.getLectureLeaderBoard(data)
            .map { leaderBoardMapper.get().toLeaderBoardModelData(it) }
    }

    override fun onLeaderBoardStatusFetch(): Flowable<LeaderBoaardDataModel> {
        return socketService.getLectureStatusLeaderBoard()
            .map { leaderBoardMapper.get().toLeaderBoardModelData(it) }
            .toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * fetch_report is copied as given, and the service reply is returned without mapping.
     */
    override fun getQuestionsOrPollData(queryMap: Map<String, Any>): Single<QuestionPollResModel> {
        val data = JSONObject()
        data.put("lecture_question_id", queryMap["lecture_question_id"])
        data.put("fetch_report", queryMap["fetch_report"])
        return socketService.getLectureQuestionData(data)
    }

    /**
     * Pushed question or poll updates arrive in the same QuestionPollResModel type as
     * getQuestionsOrPollData replies, with BUFFER backpressure.
     */
    override fun onQuestionsOrPollsFetch(): Flowable<QuestionPollResModel> {
        return socketService.getLectureQuestionDataUpdate()
            .toFlowable(BackpressureStrategy.BUFFER)
    }

    /**
     * selected_choice_ids is put exactly as the map holds it; its type is not converted here.
     */
    override fun submitQuestionResponse(queryMap: Map<String, Any>): Single<QuestionPollResModel> {
        val data = JSONObject()
        data.put("lecture_question_id", queryMap["lecture_question_id"])
        data.put("selected_choice_ids", queryMap["selected_choice_ids"])
        return socketService.submitLectureQuestionDataResponse(data)
    }

    /**
     * Copies lecture_id, action and session_tracking_id, leaving out any that are absent, and
     * returns the service's tracking reply unchanged.
     */
    override fun updatesessiontracking(queryMap: Map<String, Any>): Single<SessionTrackingResModel> {
        val data = JSONObject()
        data.put("lecture_id", queryMap["lecture_id"])
        data.put("action", queryMap["action"])
        data.put("session_tracking_id", queryMap["session_tracking_id"])
        return socketService.getSessionTracking(data)
    }
}
