/*
 * Carries recommended live classes, a list that may itself be null, with a sequence number and a
 * nullable error.
 */
package com.drarorex.liveclasses.domain.home.model

data class RecommendedLectureModel(
    val recommended: List<LiveClassModel>?,
    val sequenceNo: Int,
    val error: String?
)
