/*
 * Gson-mapped summary of attempts: per-choice reports, correct attempts count, correct percentage
 * and total attempts.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent JSON keys stay null rather than failing.
 */
data class Report(
    @SerializedName("choices_report")
    val choicesReport: List<ChoicesReport>?,
    @SerializedName("correct_attempts_count")
    val correctAttemptsCount: Int?,
    @SerializedName("correct_percentage")
    val correctPercentage: Double?,
    @SerializedName("total_attempts")
    val totalAttempts: Int?
)
