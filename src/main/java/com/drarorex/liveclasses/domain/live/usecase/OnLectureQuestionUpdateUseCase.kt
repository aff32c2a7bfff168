/*
 * Exposes the socket repository's stream of question or poll models and needs no parameters. It
 * emits the same model type as the one-shot lecture question data fetch.
 */
package com.drarorex.liveclasses.domain.live.usecase

import com.drarorex.liveclasses.domain.base.usecases.FlowableUseCase
import com.drarorex.liveclasses.domain.live.model.QuestionPollResModel
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Flowable

import javax.inject.Inject

class OnLectureQuestionUpdateUseCase @Inject constructor(private val socketRepo: SocketRepo) : FlowableUseCase<QuestionPollResModel>
{
    override fun execute(): Flowable<QuestionPollResModel> {
        return socketRepo.onQuestionsOrPollsFetch()

    }
}
