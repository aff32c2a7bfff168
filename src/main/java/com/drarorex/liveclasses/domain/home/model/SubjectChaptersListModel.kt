/*
 * Wraps a non-null list of ChapterLecturesListModel entries as one value.
 */
package com.drarorex.liveclasses.domain.home.model

data class SubjectChaptersListModel(
    val chaptersList: List<ChapterLecturesListModel>
)
