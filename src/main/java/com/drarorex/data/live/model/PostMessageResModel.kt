/*
 * Holds a posted chat message as returned: its id, the sender's profile and the body, which may be
 * null.
 */
package com.drarorex.data.live.model

import com.google.gson.annotations.SerializedName
import com.drarorex.data.home.profile.model.ProfileResModel

data class PostMessageResModel(
        @SerializedName("id")
        val messageId: Int,
        @SerializedName("user_profile")
        val userProfile: ProfileResModel,
        @SerializedName("body")
        val message: String?
)
