/*
 * Fetches the chapters of a subject, each with its lectures, from the socket repository. Both the
 * list and each of its items may be null.
 */
package com.drarorex.liveclasses.domain.home.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.home.model.ChapterLecturesListModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class FetchSubjectChaptersUseCase @Inject constructor(
    private val socketRepo: SocketRepo
) : SingleUseCaseWithParams<Map<String, Int>, List<ChapterLecturesListModel?>?> {

    override fun execute(
        queryMap: Map<String, Int>
    ): Single<List<ChapterLecturesListModel?>?> {
        // The query map goes through unchanged, so its keys and integer values must be the ones
        // the repository expects.
        return socketRepo.fetchSubjectChapters(queryMap) as Single<List<ChapterLecturesListModel?>?>
    }

}
