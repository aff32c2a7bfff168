/*
 * Asks the socket repository for the list of all courses and exposes the result as a possibly null
 * course list model.
 */
package com.drarorex.liveclasses.domain.home.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.home.model.AllCourseListModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class FetchAllCoursesUseCase @Inject constructor(
    private val socketRepo: SocketRepo
) : SingleUseCaseWithParams<Boolean, AllCourseListModel?> {

    /**
     * The include flag is forwarded unchanged, and what it selects is decided entirely by the
     * repository.
     */
    override fun execute(include: Boolean): Single<AllCourseListModel?> {
        return socketRepo.fetchAllCourses(include) as Single<AllCourseListModel?>
    }

}
