/*
 * Converts nullable network response models for lectures, courses, chapters and subjects into the
 * domain models used by the live class screens. Many converters route each lecture through
 * toLiveClass, which calls convertStatus, toCourseMapper, toChapterMapper and the injected
 * leaderboard mapper. Missing ids and sequence numbers become -1 and missing text becomes an empty
 * string. Several list converters attach "data not found" when there is nothing to show. Apart
 * from the injected mapper the class holds no state, so its methods can be called in any order.
 */
package com.drarorex.data.home.learn.mappers

import com.drarorex.data.home.learn.models.ChapterLecturesResModel
import com.drarorex.data.home.learn.models.ChapterResModel
import com.drarorex.data.home.learn.models.CourseResModel
import com.drarorex.data.home.learn.models.CourseSubscriptionResModel
import com.drarorex.data.home.learn.models.LectureResModel
import com.drarorex.data.home.learn.models.SubjectChapterResModel
import com.drarorex.data.home.learn.models.SubjectResModel
import com.drarorex.data.live.mapper.LeaderBoardDataMapper
import com.drarorex.data.live.model.ResultCourseListResModel
import com.drarorex.data.live.model.ResultLectureCourseWiseResModel
import com.drarorex.data.live.model.ResultLectureListResModel
import com.drarorex.data.utils.StreamStatus
import com.drarorex.liveclasses.domain.auth.utils.Constants
import com.drarorex.liveclasses.domain.home.model.AllCourseListModel
import com.drarorex.liveclasses.domain.home.model.ChapterLecturesListModel
import com.drarorex.liveclasses.domain.home.model.ChapterModel
import com.drarorex.liveclasses.domain.home.model.CourseChaptersListModel
import com.drarorex.liveclasses.domain.home.model.CourseModel
import com.drarorex.liveclasses.domain.home.model.CourseSubscriptionModel
import com.drarorex.liveclasses.domain.home.model.CourseWiseLiveClassListModel
import com.drarorex.liveclasses.domain.home.model.LectureType
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.domain.home.model.LiveClassModelListModel
import com.drarorex.liveclasses.domain.home.model.RecommendedLectureModel
import com.drarorex.liveclasses.domain.home.model.Subject
import com.drarorex.liveclasses.domain.home.model.Thumbnail
import com.drarorex.liveclasses.domain.live.model.LeaderBoardResModel

import dagger.Lazy

import java.util.Locale

import javax.inject.Inject

/**
 * The leaderboard mapper is wrapped in Lazy, so it is created only when a lecture with non-empty
 * leaderboard data is first mapped.
 */
class LectureToLiveClassMapper @Inject constructor(private val leaderBoardMapper: Lazy<LeaderBoardDataMapper>) {

    fun toCourseWiseLiveClass(data: ResultLectureCourseWiseResModel?): CourseWiseLiveClassListModel {

        // Keyed by course name in a HashMap, so course order is not kept. A later entry with the
        // same name, or a second course with a null name (both keyed ""), overwrites the earlier
        // one.
        val lectures = hashMapOf<String, List<LiveClassModel>>()
        data?.result?.forEach {
            val course = it.course
            val lectureList = it.lecturesList
            // Courses with no lectures are skipped, so a response where every course is empty
            // still ends with the error message.
            if (course != null && !lectureList.isNullOrEmpty()) {
                lectures[course.name ?: ""] = lectureList.filterNotNull().map { lectureResModel ->
                    toLiveClass(lectureResModel)
                }
            }
        }
        val errorMsg = if (lectures.isEmpty()) "data not found" else null
        return CourseWiseLiveClassListModel(lectures, data?.sequenceNo ?: -1, errorMsg)
    }

    fun toChapterLiveClassList(
        data: List<LectureResModel>?,
        totalCount: Int?
    ): CourseChaptersListModel {
        // Only a null input counts as missing here: an empty list gives an empty result with no
        // error message.
        val lectures = data?.map { toLiveClass(it) }
        val errorMsg = if (lectures == null) "data not found" else null
        return CourseChaptersListModel(
            lectures?.firstOrNull()?.chapter?.name ?: "",
            lectures ?: emptyList(),
            errorMsg, totalCount
        )
    }

    fun toCurrentlyLiveClass(data: ResultLectureListResModel?): LiveClassModelListModel {
        val dataList = data?.results?.run { map { toLiveClass(it) } }
        // Unlike toChapterLiveClassList, both a null and an empty result list produce the error
        // message.
        val errorMsg = if (dataList.isNullOrEmpty()) "data not found" else null
        return LiveClassModelListModel(
            dataList ?: listOf(),
            data?.sequenceNo ?: -1, errorMsg
        )
    }

    fun toRecommendedLectureModel(data: ResultLectureListResModel?): RecommendedLectureModel {
        val recommendedLectures = data?.run {
            val results = this.results
            if (results.isNullOrEmpty()) {
                // return@run leaves only the run block, so a null or empty result list yields a
                // null list and falls through to the fallback model below.
                return@run null
            }
            getRecomnededList(results)
        }
        // The fallback carries sequence number -1 and a message even when the response itself had
        // a sequence number.
        return recommendedLectures?.run { RecommendedLectureModel(this, data?.sequenceNo ?: -1, null) }
            ?: RecommendedLectureModel(null, -1, "no recommended lecture found")
    }

    private fun getRecomnededList(results: List<LectureResModel>): List<LiveClassModel> {
        return results.map {
            toLiveClass(it)
        }
    }

    fun toLiveClass(data: LectureResModel): LiveClassModel {
        // A null or empty leaderboard yields null, and then leaderBoardList below is null as well.
        val leaderBoardModel = data.leaderBoardData?.run {
            if (isNotEmpty()) {
                leaderBoardMapper.get().toLeaderBoardModelData(
                    LeaderBoardResModel(
                        1,
                        data.leaderBoardData
                    )
                )
            } else {
                null
            }
        }
        // Only the first URL of the video, trailer and playback lists is kept; each is null when
        // its list is missing or empty.
        return LiveClassModel(
            data.id ?: -1,
            data.title ?: "",
            data.description ?: "",
            data.thumbnails,
            data.videoUrls?.run { firstOrNull()?.url },
            data.trailers?.run { firstOrNull()?.url },
            convertStatus(
                data.streamStatus
            ),
            data.startTime ?: "",
            course = data.course?.run { toCourseMapper(this) },
            chapter = data.chapter?.run { toChapterMapper(this) },
            subjectName = data.subject?.name ?: "",
            viewers = data.viewCount ?: 0,
            sequenceNumber = data.sequenceNumber,
            playBackUrl = data.playbackUrls?.run { firstOrNull()?.url },
            state = data.state?.stateValue,
            stateErrorMsg = data.stateMsg,
            leaderBoardList = leaderBoardModel?.usersList,
            questionResModel = data.questionData?.run {
                // Only the first question entry is passed on; any further entries are dropped.
                if (isNotEmpty()) {
                    get(0)
                } else {
                    null
                }
            },
        )
    }

    private fun convertStatus(status: String?): LectureType {
        // Uppercasing with Locale.ROOT lets "live" or "Live" match LIVE whatever the device
        // locale. Null or unknown statuses map to UNDEFINED.
        return when (status?.uppercase(Locale.ROOT)) {
            StreamStatus.LIVE.name -> LectureType.LIVE
            StreamStatus.COMPLETED.name -> LectureType.COMPLETED
            StreamStatus.UPCOMING.name -> LectureType.UPCOMING
            else -> LectureType.UNDEFINED
        }

    }

    fun toAllCourseListModel(data: ResultCourseListResModel?): AllCourseListModel {
        val listData = data?.result?.map { toCourseMapper(it) }
        val errorMsg = if (listData.isNullOrEmpty()) "data not found" else null
        return AllCourseListModel(listData ?: listOf(), data?.sequenceNo ?: -1, errorMsg)
    }

    // Thumbnails are not converted; this always yields an empty list.
    fun toThumbnailMapper(list: List<Thumbnail>): List<Thumbnail> {
        return arrayListOf()
    }

    fun toChapterMapper(data: ChapterResModel): ChapterModel {
        return ChapterModel(
            id = data.id ?: -1,
            name = data.name ?: ""
        )
    }

    /**
     * A null subjects list stays null, while null entries inside a present list are dropped.
     */
    fun toCourseMapper(data: CourseResModel): CourseModel {
        return CourseModel(
            courseName = data.name ?: "",
            courseId = data.id ?: -1,
            description = data.description ?: "",
            image = data.image ?: "",
            data.subjectsList?.run { filterNotNull().map { toSubject(it) } },
            data.subscriptionsCount,
            data.isSubscribed
        )
    }

    fun toSubject(data: SubjectResModel): Subject {
        return Subject(
            data.name ?: "",
            data.id ?: -1
        )
    }

    /**
     * Null lecture entries are dropped, and a missing chapter gives the name "" and the id -1.
     */
    fun toChapterLecturesListModel(data: ChapterLecturesResModel): ChapterLecturesListModel {
        return ChapterLecturesListModel(
            Constants.ViewType.CHAPTER_LIST,
            data.chapter?.name ?: "",
            data.chapter?.id ?: -1,
            data.lecturesList.filterNotNull().map { toLiveClass(it) })
    }

    fun toChapterLecturesListModel(data: ResultLectureListResModel): List<ChapterLecturesListModel> {
        val list = mutableListOf<ChapterLecturesListModel>()
        val results = data.results
        // Yields at most one section, and an empty list when the results are null or empty.
        if (!results.isNullOrEmpty()) {
            // The title uses only the first lecture's subject. A null subject name is interpolated
            // as the text "null", e.g. "UPCOMING null LECTURES". This uppercasing follows the
            // device locale, unlike convertStatus.
            val title = "UPCOMING ${results[0].subject?.name?.uppercase(Locale.getDefault())} LECTURES"
            list.add(
                ChapterLecturesListModel(
                    Constants.ViewType.UPCOMING_LIST,
                    title,
                    -1,
                    results.map { toLiveClass(it) })
            )
        }

        return list
    }

    fun toChapterLecturesListModel(data: SubjectChapterResModel): List<ChapterLecturesListModel> {
        val list = mutableListOf<ChapterLecturesListModel>()
        val results = data.results
        // The header is added only when there are chapters, so an empty response gives an empty
        // list instead of a lone header.
        if (!results.isNullOrEmpty()) {
            val headerTitle = ChapterLecturesListModel(
                Constants.ViewType.HEADER,
                "CHAPTER WISE LECTURES",
                -1,
                listOf()
            )

            // The header comes first, followed by one CHAPTER_LIST section per chapter in response
            // order.
            list.add(headerTitle)
            list.addAll(
                results.map {
                    toChapterLecturesListModel(it)
                }
            )
        }

        return list
    }

    /**
     * Fields are passed through as they are, with none of the -1 or empty-string defaults used
     * elsewhere.
     */
    fun toCourseSubscriptionModel(data: CourseSubscriptionResModel) =
        CourseSubscriptionModel(data.courseId, data.isSubscribed, data.subscriptionsCount)
}
