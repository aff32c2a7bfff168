/*
 * One mutable leaderboard row; isSelf defaults to false, every other field to null.
 */
package com.drarorex.liveclasses.domain.live.model

data class LeaderBoardUserModel(

    var userPic: String? = null,
    var userName: String? = null,
    var userScore : Int? = null,
    var userRank : Int? = null,
    var userId : Long? = null,
    var isSelf:Boolean = false
)
