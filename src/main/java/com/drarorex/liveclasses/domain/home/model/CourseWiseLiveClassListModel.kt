/*
 * Groups live classes under string keys, with a sequence number and an optional error.
 */
package com.drarorex.liveclasses.domain.home.model

data class CourseWiseLiveClassListModel(
    val mapList: Map<String, List<LiveClassModel>>,
    val sequenceNo: Int,
    val error: String?
)
