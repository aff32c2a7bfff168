/*
 * Flattens a leaderboard response into a list of user entries plus a status, using 0 when the
 * status is absent. Each entry takes its picture, name, score, rank and id from the entry's
 * profile and score fields.
 */
package com.drarorex.data.live.mapper

import com.drarorex.liveclasses.domain.live.model.LeaderBoaardDataModel
import com.drarorex.liveclasses.domain.live.model.LeaderBoardUserModel
import com.drarorex.liveclasses.domain.live.model.LeaderBoardResModel

import java.util.ArrayList

import javax.inject.Inject

class LeaderBoardDataMapper @Inject constructor() {
    fun toLeaderBoardModelData(dataResModel: LeaderBoardResModel):LeaderBoaardDataModel
    {
        val userData = ArrayList<LeaderBoardUserModel>()
        // A null leaderBoardData leaves userData empty rather than null.
        dataResModel.leaderBoardData?.forEach {
            // The picture prefers url_32 and falls back to the profile picture, and the other
            // fields may stay null.
            userData.add(
                LeaderBoardUserModel(
                    it.ledaderBoardUserProfile?.ledaderBoardUserPicsList?.url_32?:it.ledaderBoardUserProfile?.ledaderBoardUserProfilePic,
                    it.ledaderBoardUserProfile?.ledaderBoardUserName,
                    it.ledaderBoardUserScore,
                    it.ledaderBoardUserRank,
                    it.ledaderBoardUserProfile?.ledaderBoardUserId,
                )
            )

        }

        return LeaderBoaardDataModel(
            usersList = userData,
            dataResModel.ledaderBoardStatus?:0
        )
    }
}
