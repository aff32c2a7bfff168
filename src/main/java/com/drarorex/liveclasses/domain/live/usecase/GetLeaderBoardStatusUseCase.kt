/*
 * Exposes a stream of leaderboard models from the socket repository and takes no input. Unlike the
 * query-based leaderboard fetch, this Flowable can emit many times rather than once.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.FlowableUseCase
import com.drarorex.liveclasses.domain.live.model.LeaderBoaardDataModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Flowable

import javax.inject.Inject

class GetLeaderBoardStatusUseCase @Inject constructor(private val socketRepo: SocketRepo) : FlowableUseCase<LeaderBoaardDataModel>{
    override fun execute(): Flowable<LeaderBoaardDataModel> {
        return socketRepo.onLeaderBoardStatusFetch()
    }
}
