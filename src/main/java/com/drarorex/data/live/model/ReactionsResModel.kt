/*
 * Combines reaction totals with the per-user reaction flags from one JSON response; both parts may
 * be null.
 */
package com.drarorex.data.live.model

import com.google.gson.annotations.SerializedName

data class ReactionsResModel(
        @SerializedName("reactions_count") val reactions: ReactionValuesResModel?,
        @SerializedName("reacted_by_user") val reactionsByUser: ReactionByUserResModel?
)
