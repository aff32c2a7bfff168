/*
 * Maps one leaderboard entry from JSON: a user_profile object plus integer score and rank, each
 * null when absent.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

data class LeaderBoardData(

    @SerializedName("user_profile")
    val ledaderBoardUserProfile: LeaderBoardUserProfile? = null,
    @SerializedName("score")
    val ledaderBoardUserScore: Int? = null,
    @SerializedName("rank")
    val ledaderBoardUserRank: Int? = null

)
