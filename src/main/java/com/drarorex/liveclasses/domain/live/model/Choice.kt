/*
 * Holds one answer choice, with JSON-mapped fields plus unannotated mutable fields for selection,
 * percentage and report state.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

data class Choice(
    @SerializedName("choice")
    val choice: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("is_right_choice")
    val isRightChoice: Boolean?,
    @SerializedName("order")
    val order: String?,
    var isSelected: Boolean = false,
    var percentage: Double?,

    var hasReportData: Boolean = false
)
