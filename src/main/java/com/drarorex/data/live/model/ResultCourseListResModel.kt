/*
 * Wraps a Gson-parsed course list and its section_sequence number; either field may be null when
 * absent.
 */
package com.drarorex.data.live.model

import com.google.gson.annotations.SerializedName
import com.drarorex.data.home.learn.models.CourseResModel

data class ResultCourseListResModel(
        @SerializedName("results") val result: List<CourseResModel>?,
        @SerializedName("section_sequence") val sequenceNo: Int?
)
