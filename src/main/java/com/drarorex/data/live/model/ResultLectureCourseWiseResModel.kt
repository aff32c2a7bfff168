/*
 * Wraps course-wise lecture groups parsed by Gson with their section_sequence number; callers must
 * handle either field being null.
 */
package com.drarorex.data.live.model

import com.google.gson.annotations.SerializedName
import com.drarorex.data.home.learn.models.LectureCourseWiseGroupResModel

data class ResultLectureCourseWiseResModel(
        @SerializedName("results") val result: List<LectureCourseWiseGroupResModel>?,
        @SerializedName("section_sequence") val sequenceNo: Int?
)
