/*
 * Sends a session tracking update through the socket repository, using the caller's query map as
 * its content. It returns the single SessionTrackingResModel the repository produces, unchanged.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.live.model.SessionTrackingResModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class GetSessionTackingUseCase @Inject constructor(private val socketRepo: SocketRepo) : SingleUseCaseWithParams<Map<String,Any>, SessionTrackingResModel>{
    override fun execute(queryMap: Map<String, Any>): Single<SessionTrackingResModel> {
        return socketRepo.updatesessiontracking(queryMap)
    }
}
