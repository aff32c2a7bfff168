/*
 * Fetches a subject's upcoming lectures from the socket repository as chapter lecture lists. It
 * has the same input and output types as FetchSubjectChaptersUseCase but calls a different
 * repository method.
 */
package com.drarorex.liveclasses.domain.home.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.home.model.ChapterLecturesListModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class FetchSubjectUpcomingLecturesUseCase @Inject constructor(
    private val socketRepo: SocketRepo
) : SingleUseCaseWithParams<Map<String, Int>, List<ChapterLecturesListModel?>?> {

    override fun execute(
        queryMap: Map<String, Int>
    ): Single<List<ChapterLecturesListModel?>?> {
        // The cast changes only the static type, so the list and its items must still be handled
        // as possibly null.
        return socketRepo.fetchSubjectUpcomingLectures(queryMap) as Single<List<ChapterLecturesListModel?>?>
    }

}
