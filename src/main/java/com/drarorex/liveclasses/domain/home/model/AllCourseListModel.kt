/*
 * Bundles a course list with a sequence number and an optional error text.
 */
package com.drarorex.liveclasses.domain.home.model

data class AllCourseListModel(
    var course: List<CourseModel>,
    val sequenceNo: Int,
    val error: String?
)
