/*
 * Gson target carrying one course's id, subscription flag and subscriber count, all declared
 * non-null.
 */
package com.drarorex.data.home.learn.models

import com.google.gson.annotations.SerializedName

data class CourseSubscriptionResModel(
    @SerializedName("course_id")
    val courseId : Int,
    @SerializedName("is_subscribed")
    val isSubscribed : Boolean,
    @SerializedName("subscriptions_count")
    val subscriptionsCount : Int
)
