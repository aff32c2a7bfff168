/*
 * Sends feedback text through the socket repository and returns the Boolean it reports. The string
 * is forwarded exactly as given, with no check for empty or blank input.
 */
package com.drarorex.liveclasses.domain.home.profile.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class SendFeedbackUseCase @Inject constructor(
    private val socketRepo: SocketRepo,
) : SingleUseCaseWithParams<String, Boolean> {

    override fun execute(params: String): Single<Boolean> {
        return socketRepo.sendFeedback(params)
    }
}
