/*
 * Fetches a single recommended lecture from the socket repository without parameters and returns
 * it as a possibly null model.
 */
package com.drarorex.liveclasses.domain.home.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.home.model.RecommendedLectureModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class FetchRecommendedLectureUseCase @Inject constructor(
    private val socketRepo: SocketRepo
) : SingleUseCase<RecommendedLectureModel?> {

    override fun execute(): Single<RecommendedLectureModel?> {
        // The cast only makes the element type nullable; erased generics mean nothing is checked
        // at runtime.
        return socketRepo.fetchRecommendedLecture() as Single<RecommendedLectureModel?>
    }

}
