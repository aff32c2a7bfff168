/*
 * Streams incoming chat messages from the socket repository as ChatMessageModel values. The use
 * case takes no parameters and adds no buffering, filtering or mapping.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.FlowableUseCase
import com.drarorex.liveclasses.domain.live.model.ChatMessageModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Flowable

import javax.inject.Inject

class OnMessageReceivedUseCase @Inject constructor(private val socketRepo: SocketRepo) : FlowableUseCase<ChatMessageModel> {
    override fun execute(): Flowable<ChatMessageModel> {
        return socketRepo.onMessageReceived()
    }
}
