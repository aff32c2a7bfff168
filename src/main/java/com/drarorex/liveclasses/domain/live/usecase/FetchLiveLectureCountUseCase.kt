/*
 * Asks the socket repository for the live lecture count using the caller's query map. The value
 * comes back as a string in one Single emission.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class FetchLiveLectureCountUseCase @Inject constructor(private val socketRepo: SocketRepo) : SingleUseCaseWithParams<Map<String, Any>, String> {
    override fun execute(queryMap: Map<String, Any>): Single<String> {
        return socketRepo.onLiveLectureCountReceived(queryMap)
    }
}
