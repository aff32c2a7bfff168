/*
 * Holds nullable options and a nullable integer value, the same shape as Status.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

data class ReportAction(
    @SerializedName("options")
    val options: StatusOptions?,
    @SerializedName("value")
    val value: Int?
)
