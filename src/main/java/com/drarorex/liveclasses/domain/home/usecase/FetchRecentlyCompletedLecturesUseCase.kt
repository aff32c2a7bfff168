/*
 * Fetches recently completed live lectures from the socket repository, grouped by course. It takes
 * no parameters and returns a possibly null model.
 */
package com.drarorex.liveclasses.domain.home.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.home.model.CourseWiseLiveClassListModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class FetchRecentlyCompletedLecturesUseCase @Inject constructor(
    private val socketRepo: SocketRepo
) : SingleUseCase<CourseWiseLiveClassListModel?> {

    override fun execute(): Single<CourseWiseLiveClassListModel?> {
        // The cast widens the element type to nullable; because generics are erased, it adds no
        // check at runtime.
        return socketRepo.fetchRecentlyCompletedLiveLectures() as Single<CourseWiseLiveClassListModel?>
    }

}
