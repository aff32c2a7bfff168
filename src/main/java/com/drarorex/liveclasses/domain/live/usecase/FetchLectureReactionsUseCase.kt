/*
 * Forwards a query map unchanged to the socket repository and returns its single lecture reactions
 * result. The use case adds no filtering, defaults or error handling of its own.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.live.model.LectureReactions
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class FetchLectureReactionsUseCase @Inject constructor(private val socketRepo: SocketRepo) : SingleUseCaseWithParams<Map<String, Any>, LectureReactions> {
    override fun execute(queryMap: Map<String, Any>): Single<LectureReactions> {
        return socketRepo.fetchLectureReactions(queryMap)
    }
}
