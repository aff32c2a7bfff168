/*
 * Gson maps a question's JSON onto this class, and every property is nullable, so absent keys
 * arrive as null.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

/**
 * Choice entries may themselves be null.
 */
data class Question(
    @SerializedName("body")
    val body: String?,
    @SerializedName("choices")
    val choices: List<Choice?>?,
    @SerializedName("explanation")
    val explanation: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("type")
    val type: QuestionType?,
    @SerializedName("updated_by_id")
    val updatedById: Int?
)
