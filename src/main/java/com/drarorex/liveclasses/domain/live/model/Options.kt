/*
 * Holds the strings Gson reads from JSON keys "1" and "2", both nullable.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

data class Options(

    @field:SerializedName("1")
    val pollType: String?,

    @field:SerializedName("2")
    val questionType: String?
)
