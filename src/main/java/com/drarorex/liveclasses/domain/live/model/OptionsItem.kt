/*
 * Reaction option entry; Gson may still leave these non-null fields null if keys are missing.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

data class OptionsItem(

	@field:SerializedName("tag")
    val tag: String,

	@field:SerializedName("value")
	val value: String,

	@field:SerializedName("url")
	val url: String
)
