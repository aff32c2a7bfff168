/*
 * Holds the one nullable message string Gson reads from JSON.
 */
package com.drarorex.data.home.profile.model

import com.google.gson.annotations.SerializedName

data class FeedbackResModel(
        @field: SerializedName("message")
        val message: String?
)
