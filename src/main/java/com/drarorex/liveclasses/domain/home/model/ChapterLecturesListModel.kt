/*
 * Groups a chapter's lectures under a name, an id and a view type from Constants.
 */
package com.drarorex.liveclasses.domain.home.model

import com.drarorex.liveclasses.domain.auth.utils.Constants

data class ChapterLecturesListModel(
    val type: Constants.ViewType,
    val name: String,
    val id: Int,
    val lecturesList : List<LiveClassModel>
)
