/*
 * Groups leaderboard rows with a visibility integer; both fields default to null.
 */
package com.drarorex.liveclasses.domain.live.model

data class LeaderBoaardDataModel(
    var usersList: List<LeaderBoardUserModel>? = null,
    var leaderBoardVisibility : Int? = null

)
