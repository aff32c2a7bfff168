package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

/**
 * To get question types
 * */
data class LectureQuestionType(

	@field:SerializedName("options")
	val options: Options?,

	@field:SerializedName("value")
	val value: Int?
)
