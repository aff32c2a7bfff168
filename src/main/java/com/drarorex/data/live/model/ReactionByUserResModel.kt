/*
 * Gson fills these two reaction flags from the JSON keys like and dislike.
 */
package com.drarorex.data.live.model

import com.google.gson.annotations.SerializedName

data class ReactionByUserResModel(
        @SerializedName("like") val like: Boolean,
        @SerializedName("dislike") val dislike: Boolean
)
