/*
 * Pairs a chapter title with its lectures, an optional error and an optional total count.
 */
package com.drarorex.liveclasses.domain.home.model

data class CourseChaptersListModel(
    val chapterTitle: String,
    val courseChaptersList: List<LiveClassModel>,
    val error: String?,
    val totalCount: Int?
)
