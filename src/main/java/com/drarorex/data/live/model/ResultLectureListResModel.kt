/*
 * Holds a page of Gson-parsed lectures plus the reported total count and page size.
 */
package com.drarorex.data.live.model

import com.google.gson.annotations.SerializedName
import com.drarorex.data.home.learn.models.LectureResModel

data class ResultLectureListResModel(
        @SerializedName("count") val count: Int,
        @SerializedName("page_size") val pageSize : Int,
        @SerializedName("results") var results: List<LectureResModel>,
        @SerializedName("section_sequence") val sequenceNo: Int?
)
