/*
 * Exposes sending a chat message as a single-result use case that hands the caller's query map
 * straight to the socket repository.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.live.model.ChatMessageModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class PostMessageUseCase @Inject constructor(
    private val socketRepo: SocketRepo
) : SingleUseCaseWithParams<Map<String, Any>, ChatMessageModel> {

    /**
     * Nothing is validated here, so an empty map reaches the repository as is.
     */
    override fun execute(queryMap: Map<String, Any>): Single<ChatMessageModel> {
       return socketRepo.postMessage(queryMap)
    }
}
