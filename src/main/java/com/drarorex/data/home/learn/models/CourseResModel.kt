/*
 * Gson target describing a course, its subjects and the current subscription state.
 */
package com.drarorex.data.home.learn.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "name" fills slug and "display_name" fills name, so property names do not match
 * their keys; subscriptionsCount and isSubscribed are the only non-null fields.
 */
data class CourseResModel(
    @SerializedName("name")
    val slug: String?,
    @SerializedName("display_name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("subjects")
    val subjectsList: List<SubjectResModel?>?,
    @SerializedName("subscriptions_count")
    val subscriptionsCount: Int,
    @SerializedName("is_subscribed")
    val isSubscribed : Boolean
)
