/*
 * Gson model of a leaderboard user; every field defaults to null, so missing JSON keys leave
 * nulls.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotated keys, not the property names.
 */
data class LeaderBoardUserProfile(

	@field:SerializedName("id")
	val ledaderBoardUserId: Long? = null,

	@field:SerializedName("name")
	val ledaderBoardUserName: String? = null,

	@field:SerializedName("photo_url")
	val ledaderBoardUserProfilePic: String? = null,

	@field:SerializedName("photo_url_sizes")
	val ledaderBoardUserPicsList: PhotoUrlSizes? = null
)
