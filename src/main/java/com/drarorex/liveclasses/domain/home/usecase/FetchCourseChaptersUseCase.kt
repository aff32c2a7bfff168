/*
 * Fetches the chapters of one course from the socket repository using a query map of string keys
 * to integer values. It returns a possibly null chapter list model.
 */
package com.drarorex.liveclasses.domain.home.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.home.model.CourseChaptersListModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class FetchCourseChaptersUseCase @Inject constructor(
    private val socketRepo: SocketRepo
) : SingleUseCaseWithParams<Map<String, Int>, CourseChaptersListModel?> {

    override fun execute(
        queryMap: Map<String, Int>
    ): Single<CourseChaptersListModel?> {
        // The map is forwarded untouched, so its keys must be the ones the repository reads. The
        // cast widens only the element type and is not checked at runtime.
        return socketRepo.fetchCourseChapters(queryMap) as Single<CourseChaptersListModel?>
    }

}
