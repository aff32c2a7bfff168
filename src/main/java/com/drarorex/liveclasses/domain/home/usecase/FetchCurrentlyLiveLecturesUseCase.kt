/*
 * Fetches the lectures that are live at the moment through the socket repository. It accepts an
 * optional query map and returns a possibly null list model.
 */
package com.drarorex.liveclasses.domain.home.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.home.model.LiveClassModelListModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class FetchCurrentlyLiveLecturesUseCase @Inject constructor(
    private val socketRepo: SocketRepo
) : SingleUseCaseWithParams<Map<String, Int>?, LiveClassModelListModel?> {

    override fun execute(
        queryMap: Map<String, Int>?
    ): Single<LiveClassModelListModel?> {
        // A null map reaches the repository as null rather than being replaced with an empty map,
        // so the repository decides how a missing filter behaves.
        return socketRepo.fetchCurrentlyLiveLectures(queryMap) as Single<LiveClassModelListModel?>
    }

}
