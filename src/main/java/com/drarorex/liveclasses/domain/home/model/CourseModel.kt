/*
 * Describes a course with an optional image and subject list, a subscriber count and a mutable
 * subscribed flag.
 */
package com.drarorex.liveclasses.domain.home.model

import java.io.Serializable

/**
 * isSubscribed is a var inside a data class, so setting it changes what equals and hashCode
 * return.
 */
data class CourseModel(
    val courseName: String,
    val courseId: Int,
    val description: String,
    val image: String?,
    val subjectsList: List<Subject>?,
    val subscriptionsCount: Int,
    var isSubscribed: Boolean,
) : Serializable {
    companion object {
        /**
         * EMPTY and ALL_COURSE are shared instances that differ only in courseName; both use
         * courseId -1, so an id check alone cannot tell them apart.
         */
        val EMPTY =
            CourseModel("", -1, "", "", listOf(), -1, false)

        val ALL_COURSE =
            CourseModel(
                courseName = "All Courses",
                courseId = -1,
                description = "",
                image = "",
                subjectsList = listOf(),
                subscriptionsCount = -1,
                isSubscribed = false,
            )
    }
}
