/*
 * Maps each numeric JSON key "32" to "256" onto its own nullable URL; any size absent stays null.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

data class PhotoUrlSizes(

    @field:SerializedName("32")
    val url_32: String?,

    @field:SerializedName("64")
    val url_64: String?,

    @field:SerializedName("128")
    val url_128: String?,

    @field:SerializedName("256")
    val url_256: String?
)
