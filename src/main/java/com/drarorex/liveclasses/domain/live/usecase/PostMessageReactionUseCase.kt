/*
 * Adapts the socket repository's message-reaction call to the single-result use case contract: the
 * caller passes a loosely typed query map and gets back one PostMessageReactionModel.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.live.model.PostMessageReactionModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class PostMessageReactionUseCase @Inject constructor(
    private val socketRepo: SocketRepo
) : SingleUseCaseWithParams<Map<String, Any>, PostMessageReactionModel> {

    /**
     * Forwards the map unchanged, so key checks and errors come only from the repository's Single.
     */
    override fun execute(queryMap: Map<String, Any>): Single<PostMessageReactionModel> {
       return socketRepo.postMessageReaction(queryMap)
    }
}
