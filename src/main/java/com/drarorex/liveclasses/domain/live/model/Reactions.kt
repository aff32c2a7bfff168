/*
 * Gson maps a JSON object of five two-letter keys to nullable integer counts, each null by
 * default.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

data class Reactions(
    @SerializedName("TF")
    val tF: Int? = null,
    @SerializedName("LO")
    val lO: Int? = null,
    @SerializedName("TH")
    val tH: Int? = null,
    @SerializedName("LI")
    val lI: Int? = null,
    @SerializedName("TS")
    val tS: Int? = null,
)
