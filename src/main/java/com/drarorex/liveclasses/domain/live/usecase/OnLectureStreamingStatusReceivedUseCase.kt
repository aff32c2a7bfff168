/*
 * Takes no input and returns the socket repository's Flowable of ChatMessageModel values without
 * filtering or mapping. Subscribers receive each emitted model directly.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.FlowableUseCase
import com.drarorex.liveclasses.domain.live.model.ChatMessageModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Flowable

import javax.inject.Inject

class OnLectureStreamingStatusReceivedUseCase @Inject constructor(private val socketRepo: SocketRepo) : FlowableUseCase<ChatMessageModel> {
    override fun execute(): Flowable<ChatMessageModel> {
        return socketRepo.onMessageReactionReceived()
    }
}
