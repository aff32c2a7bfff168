/*
 * Holds a subscription flag and a subscription count for one course id.
 */
package com.drarorex.liveclasses.domain.home.model

data class CourseSubscriptionModel(
    val courseId : Int,
    val isSubscribed : Boolean,
    val subscriptionsCount : Int
)
