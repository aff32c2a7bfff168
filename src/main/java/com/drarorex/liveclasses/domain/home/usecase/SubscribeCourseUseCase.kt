/*
 * Wraps course subscription as a use case that takes a course id and delegates it to the socket
 * repository.
 */
package com.drarorex.liveclasses.domain.home.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.home.model.CourseSubscriptionModel
import com.drarorex.liveclasses.domain.repo.SocketRepo
import io.reactivex.Single
import javax.inject.Inject

class SubscribeCourseUseCase @Inject constructor(private val socketRepo: SocketRepo):
    SingleUseCaseWithParams<Int, CourseSubscriptionModel> {
    /**
     * Returns the repository's Single unchanged, with no mapping, threading or error handling
     * added.
     */
    override fun execute(courseId: Int): Single<CourseSubscriptionModel> {
        return socketRepo.subscribeCourse(courseId)
    }
}
