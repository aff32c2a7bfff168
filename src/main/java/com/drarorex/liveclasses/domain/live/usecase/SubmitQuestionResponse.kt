/*
 * Wraps the repository's question-response submission as a single-result use case. The map passes
 * through untouched, and the reply arrives as one QuestionPollResModel or an error.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams
import com.drarorex.liveclasses.domain.live.model.QuestionPollResModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class SubmitQuestionResponse @Inject constructor(
    private val socketRepo: SocketRepo
) : SingleUseCaseWithParams<Map<String, Any>, QuestionPollResModel> {

    override fun execute(queryMap: Map<String, Any>): Single<QuestionPollResModel> {
       return socketRepo.submitQuestionResponse(queryMap)
    }
}
