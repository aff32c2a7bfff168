/*
 * Nullable options paired with a nullable integer value, read by Gson from JSON.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("options")
    val options: StatusOptions?,
    @SerializedName("value")
    val value: Int?
)
