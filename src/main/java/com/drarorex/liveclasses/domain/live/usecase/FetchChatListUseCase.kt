/*
 * Forwards a caller-built query map unchanged to the socket repository and returns its one-shot
 * chat list result. The use case adds no key checks, defaults or mapping of its own.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.live.model.ChatMessageListModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class FetchChatListUseCase @Inject constructor(private val socketRepo: SocketRepo) : SingleUseCaseWithParams<Map<String, Any>, ChatMessageListModel> {
    override fun execute(queryMap: Map<String, Any>): Single<ChatMessageListModel> {
        return socketRepo.fetchChatList(queryMap)
    }
}
