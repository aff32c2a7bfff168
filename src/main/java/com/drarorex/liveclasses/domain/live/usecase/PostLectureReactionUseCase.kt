/*
 * Posts a lecture reaction through the socket repository using the caller's query map. It returns
 * a LectureReactions value as one Single result, the same type the reactions fetch returns.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.live.model.LectureReactions
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class PostLectureReactionUseCase @Inject constructor(private val socketRepo: SocketRepo) :
    SingleUseCaseWithParams<Map<String, Any>, LectureReactions> {
    override fun execute(queryMap: Map<String, Any>): Single<LectureReactions> {
        return socketRepo.postLectureReaction(queryMap)

    }
}
