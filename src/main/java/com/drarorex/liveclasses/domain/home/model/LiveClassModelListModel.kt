/*
 * Bundles a non-null list of live classes with a sequence number and a nullable error.
 */
package com.drarorex.liveclasses.domain.home.model

data class LiveClassModelListModel(
    val lecturesList: List<LiveClassModel>,
    val sequenceNo: Int,
    val error: String?
)
