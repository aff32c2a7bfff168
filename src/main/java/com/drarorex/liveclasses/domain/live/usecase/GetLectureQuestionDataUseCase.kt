/*
 * Requests question or poll data through the socket repository with the caller's query map and
 * returns one QuestionPollResModel. The flowable question update use case emits this same model
 * type.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.live.model.QuestionPollResModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class GetLectureQuestionDataUseCase @Inject constructor(private val socketRepo: SocketRepo):SingleUseCaseWithParams<Map<String,Any>, QuestionPollResModel>
{
    override fun execute(queryMap: Map<String, Any>): Single<QuestionPollResModel> {
        return socketRepo.getQuestionsOrPollData(queryMap)
    }
}
