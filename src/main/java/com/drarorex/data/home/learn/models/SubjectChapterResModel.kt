/*
 * Gson model for a response holding a nullable list of chapter lecture entries.
 */
package com.drarorex.data.home.learn.models

import com.google.gson.annotations.SerializedName

data class SubjectChapterResModel(
    @SerializedName("results")
    val results: List<ChapterLecturesResModel>?
)
