/*
 * Fetches upcoming live lectures from the socket repository, grouped by course. It takes no
 * parameters and returns a possibly null model.
 */
package com.drarorex.liveclasses.domain.home.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.home.model.CourseWiseLiveClassListModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class FetchUpcomingLecturesUseCase @Inject constructor(
    private val socketRepo: SocketRepo
) : SingleUseCase<CourseWiseLiveClassListModel?> {

    override fun execute(): Single<CourseWiseLiveClassListModel?> {
        // The nullable cast is unchecked at runtime because generic types are erased.
        return socketRepo.fetchUpcomingLectures() as Single<CourseWiseLiveClassListModel?>
    }

}
