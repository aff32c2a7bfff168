/*
 * Leaderboard response read by Gson: a status integer and the data list of LeaderBoardData
 * entries.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

data class LeaderBoardResModel(

    @SerializedName("status")
    val ledaderBoardStatus: Int? = null,
    @SerializedName("data")
    val leaderBoardData: List<LeaderBoardData>? = null
)
