/*
 * Wraps SocketRepo.disconnect as a use case with no parameters and returns the repo's Completable
 * unchanged.
 */
package com.drarorex.liveclasses.domain.socketio.usecase

import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCase
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Completable

import javax.inject.Inject

class SocketDisconnectUseCase @Inject constructor(
    private val socketRepo: SocketRepo
) : CompletableUseCase {

    override fun execute(): Completable {
        return socketRepo.disconnect()
    }
}
