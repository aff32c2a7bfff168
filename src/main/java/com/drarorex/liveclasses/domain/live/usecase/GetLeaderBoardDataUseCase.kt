/*
 * Requests leaderboard details from the socket repository with a caller-built query map. It
 * returns the single LeaderBoaardDataModel result untouched, with no mapping or validation here.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.live.model.LeaderBoaardDataModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class GetLeaderBoardDataUseCase @Inject constructor(private val socketRepo: SocketRepo): SingleUseCaseWithParams<Map<String,Any>, LeaderBoaardDataModel>{
    override fun execute(queryMap: Map<String, Any>): Single<LeaderBoaardDataModel> {
        return socketRepo.getLeaderBoardDetails(queryMap)
    }
}
