/*
 * Gson target that pairs one chapter with its lectures; the chapter and each lecture entry may be
 * null.
 */
package com.drarorex.data.home.learn.models

import com.google.gson.annotations.SerializedName

data class ChapterLecturesResModel(
    @SerializedName("chapter")
    val chapter: ChapterResModel?,
    @SerializedName("lectures")
    val lecturesList: List<LectureResModel?>
)
