package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

/**
 * To get reactions
 * */
data class LectureReactions(

	@field:SerializedName("options")
	val options: List<OptionsItem>? = null,

	@field:SerializedName("reactions")
	val reactions: Reactions? = null
)
