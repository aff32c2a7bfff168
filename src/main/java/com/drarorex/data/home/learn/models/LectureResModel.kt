/*
 * Holds one lecture as read from JSON through Gson, with each property bound to its JSON key by
 * @SerializedName. The top-level class nests lists of stream, trailer and playback links and a
 * wrapped state. It also links to course, chapter, subject, tutor, leaderboard and question models
 * kept in other classes.
 */
package com.drarorex.data.home.learn.models

import com.google.gson.annotations.SerializedName
import com.drarorex.liveclasses.domain.home.model.Thumbnail
import com.drarorex.liveclasses.domain.live.model.LeaderBoardData
import com.drarorex.liveclasses.domain.live.model.QuestionPollResModel

/**
 * Every property is nullable except sequenceNumber, which falls back to -1 when Kotlin code builds
 * the object without one. The JSON key error_message lands in stateMsg rather than a property
 * named after it.
 */
data class LectureResModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("state")
    val state: State? = null,
    @SerializedName("error_message")
    val stateMsg: String?,
    @SerializedName("created_on")
    val createdOn: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("streaming_urls")
    val videoUrls: List<StreamUrl>?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("trailers")
    val trailers: List<Trailer>?,
    @SerializedName("thumbnails")
    val thumbnails: List<Thumbnail>?,
    @SerializedName("playback_urls")
    val playbackUrls: List<PlaybackUrl>?,
    @SerializedName("view_count")
    val viewCount: Int?,
    @SerializedName("course")
    val course: CourseResModel?,
    @SerializedName("chapter")
    val chapter: ChapterResModel?,
    @SerializedName("subject")
    val subject: SubjectResModel?,
    @SerializedName("streaming_status")
    val streamStatus: String?,
    @SerializedName("tutor")
    val tutor: TutorResModel?,
    @SerializedName("sequence_number")
    val sequenceNumber: Int = -1,
    @SerializedName("leaderboard")
    val leaderBoardData: List<LeaderBoardData>? = null,
    @SerializedName("questions")
    val questionData: List<QuestionPollResModel>? = null,
) {
    /**
     * The priority on each link type is only stored; nothing in this class orders or picks links
     * by it.
     */
    data class StreamUrl(
        @SerializedName("priority")
        val priority: Int?,
        @SerializedName("provider")
        val provider: String?,
        @SerializedName("url")
        val url: String?
    )

    data class Trailer(
        @SerializedName("priority")
        val priority: Int?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("type")
        val type: String?
    )

    data class PlaybackUrl(
        @SerializedName("priority")
        val priority: Int?,
        @SerializedName("url")
        val url: String?
    )

    /**
     * State is an object holding one value, so the JSON state must be nested as {"value": ...}
     * rather than given as a bare string.
     */
    data class State(
        @SerializedName("value")
        val stateValue: String?
    )
}
