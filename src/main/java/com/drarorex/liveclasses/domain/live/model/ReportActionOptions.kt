/*
 * Gson maps the JSON keys "0" and "1" to nullable attempt and skip strings.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

data class ReportActionOptions(
    @SerializedName("0")
    val attempt: String?,
    @SerializedName("1")
    val skip: String?
)
