/*
 * Carries one reaction change: message, reaction type, on/off status, lecture.
 */
package com.drarorex.liveclasses.domain.live.model

data class PostMessageReactionModel(
    val messageId : Int,
    val reactionType : String,
    val reactionStatus : Boolean,
    val lectureId : Int
)
