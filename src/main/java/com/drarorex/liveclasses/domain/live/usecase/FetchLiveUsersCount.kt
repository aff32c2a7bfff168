/*
 * Exposes the socket repository's ongoing stream of live user counts as strings. It takes no
 * parameters, so callers only subscribe.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.FlowableUseCase
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Flowable

import javax.inject.Inject

class FetchLiveUsersCount @Inject constructor(private val socketRepo: SocketRepo) : FlowableUseCase<String> {
    override fun execute(): Flowable<String> {
        return socketRepo.onLiveUsersCountFetch()
    }
}
