/*
 * Exposes lecture reactions pushed through the socket repository as a stream of raw strings.
 * Parsing them is left to subscribers.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.FlowableUseCase
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Flowable

import javax.inject.Inject

class OnLectureReactionReceivedUseCase @Inject constructor(private val socketRepo: SocketRepo) : FlowableUseCase<String> {
    override fun execute(): Flowable<String> {
        return socketRepo.onLectureReactionReceived()
    }
}
