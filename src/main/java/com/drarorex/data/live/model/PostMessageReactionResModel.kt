/*
 * Holds the reply after a message reaction is posted: the message and lecture ids, the reaction
 * type and a boolean reaction status.
 */
package com.drarorex.data.live.model

import com.google.gson.annotations.SerializedName

data class PostMessageReactionResModel(
        @SerializedName("message_id")
        val messageId: Int,
        @SerializedName("reaction_type")
        val reactipnType: String,
        @SerializedName("reaction_status")
        val reactionStatus: Boolean,
        @SerializedName("lecture_id")
        val lectureId: Int

)
