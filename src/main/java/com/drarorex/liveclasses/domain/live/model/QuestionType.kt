/*
 * Gson-mapped question type: a value string plus nested option strings.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

data class QuestionType(
    @SerializedName("options")
    val options: QuestionTypeOptions?,
    @SerializedName("value")
    val value: String?
)
