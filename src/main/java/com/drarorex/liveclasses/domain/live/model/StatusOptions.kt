/*
 * Gson maps JSON keys "0" and "1" onto two nullable strings; absent keys stay null.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

data class StatusOptions(
        @field:SerializedName("0")
        val draftType: String?,

        @field:SerializedName("1")
        val activeType: String?) {
}
