/*
 * Pairs a lecture id with the user's reaction, which stays mutable.
 */
package com.drarorex.liveclasses.domain.live.model

data class LectureReactionModel(val lectureId: Int,var userReactionType: UserReaction)
