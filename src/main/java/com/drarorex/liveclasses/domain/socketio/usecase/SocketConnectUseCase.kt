package com.drarorex.liveclasses.domain.socketio.usecase

import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Completable

import javax.inject.Inject

/**
 * params is the invalidate flag: true drops the current socket before connecting.
 */
class SocketConnectUseCase @Inject constructor(
    private val socketRepo: SocketRepo
) : CompletableUseCaseWithParams<Boolean> {

    override fun execute(params: Boolean): Completable {
        return socketRepo.connect(params)
    }
}
