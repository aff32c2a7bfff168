/*
 * Carries like and dislike counts parsed by Gson; either may be null.
 */
package com.drarorex.data.live.model

import com.google.gson.annotations.SerializedName

data class ReactionValuesResModel(
        @SerializedName("like") val numberOfLikes: Int?,
        @SerializedName("dislike") val numberOfDislikes: Int?
)
