/*
 * Joins the chat room for a lecture id through the socket repository. It returns the single result
 * typed as a nullable LiveClassModel, so subscribers work against a nullable model type.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class JoinChatRoomUseCase @Inject constructor(private val socketRepo: SocketRepo) : SingleUseCaseWithParams<Int, LiveClassModel?> {
    override fun execute(lectureId: Int): Single<LiveClassModel?> {
        return socketRepo.joinChatRoom(lectureId) as Single<LiveClassModel?>
    }
}
