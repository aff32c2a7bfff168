/*
 * Carries one lecture reaction type, its count and the reacting user's id; absent keys keep the
 * null or empty-string defaults.
 */
package com.drarorex.data.live.model

import com.google.gson.annotations.SerializedName

data class LectureReaction(
    @SerializedName("lecture_id") val lectureId : Int ?= null,
    @SerializedName("reaction_type") val reactionType: String = "",
    @SerializedName("reaction_count") val reactionCount: Int ?= null,
    @SerializedName("reacted_by_id") val reactedById: Int ?= null
)
