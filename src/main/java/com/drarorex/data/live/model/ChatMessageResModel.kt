/*
 * Describes one chat message, with its author profile, body, raw timestamp strings and reactions,
 * as Gson maps it from JSON.
 */
package com.drarorex.data.live.model

import com.google.gson.annotations.SerializedName
import com.drarorex.data.auth.model.UserResModel

/**
 * Every field is nullable, so readers must handle any absent key.
 */
data class ChatMessageResModel(
        @SerializedName("id")
        val messageId: Int?,
        @SerializedName("user_profile")
        val userProfileData: UserResModel?,
        @SerializedName("body")
        val message: String?,
        @SerializedName("created_on")
        val createdOn: String?,
        @SerializedName("modified_at")
        val modifiedAt: String?,
        @SerializedName("reactions")
        val reactions: ReactionsResModel?
)
