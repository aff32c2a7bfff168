/*
 * Carries a reaction on a chat message, with Gson mapping each snake_case JSON key to a field;
 * every field is nullable and defaults to null, so a payload missing keys still builds.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

data class ChatMessageReaction(
    @SerializedName("reaction_status")
    val reactionStatus: Boolean? = null,
    @SerializedName("lecture_id")
    val lectureId: Int? = null,
    @SerializedName("reaction_type")
    val reactionType: String? = null,
    @SerializedName("message_id")
    val messageId: Int? = null,
    @SerializedName("reaction_count")
    val reactionCount: Int? = null,
    @SerializedName("reacted_by_id")
    val reactedById: Int? = null
)
