/*
 * Gson maps a lecture question poll response onto this class, nesting Question, Report, Status and
 * type objects. All properties are nullable, so partial payloads still parse.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

/**
 * The lecture question id is read from the JSON key id or from lecture_question_id. Only
 * selectedChoiceIds is a var, so it can be reassigned after parsing.
 */
data class QuestionPollResModel(
    @SerializedName("activated_at")
    val activatedAt: String?,
    @SerializedName("available_duration")
    val availableDuration: Long?,
    @SerializedName("sequence_no")
    val sequence_no: Int?,
    @SerializedName(value = "id", alternate = ["lecture_question_id"])
    val lectureQuestionId: Int?,
    @SerializedName("is_completed")
    val isCompleted: Boolean?,
    @SerializedName("lecture_id")
    val lectureId: Int?,
    @SerializedName("question")
    val question: Question?,
    @SerializedName("remaining_time")
    val remainingTime: Long?,
    @SerializedName("report")
    val report: Report?,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("type")
    val type: LectureQuestionType?,
    @SerializedName("is_correct")
    val isCorrect: Boolean?,
    @SerializedName("time_taken")
    val timeTaken: Long?,

    @SerializedName("action")
    val action:ReportAction? ,

    @SerializedName("selected_choice_ids")
    var selectedChoiceIds: ArrayList<Int>?
)
