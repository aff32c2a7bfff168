/*
 * Exposes the socket's connection state as a Flowable by handing the call straight to
 * SocketRepo.getSocketState. It adds no filtering, so subscribers see whatever states the repo
 * emits.
 */
package com.drarorex.liveclasses.domain.socketio.usecase

import com.drarorex.liveclasses.domain.base.usecases.FlowableUseCase
import com.drarorex.liveclasses.domain.repo.SocketRepo
import com.drarorex.liveclasses.domain.socketio.ISocket

import io.reactivex.Flowable

import javax.inject.Inject

class GetSocketStateUseCase @Inject constructor(
    private val socketRepo: SocketRepo
) : FlowableUseCase<ISocket.SocketState> {

    override fun execute(): Flowable<ISocket.SocketState> {
        return socketRepo.getSocketState()
    }
}
