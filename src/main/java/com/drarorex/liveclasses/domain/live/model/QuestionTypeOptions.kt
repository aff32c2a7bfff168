/*
 * Gson-mapped holder for the strings under JSON keys MC and SC.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

data class QuestionTypeOptions(
    @SerializedName("MC")
    val mC: String?,
    @SerializedName("SC")
    val sC: String?
)
