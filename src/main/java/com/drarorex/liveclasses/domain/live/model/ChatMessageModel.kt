/*
 * Holds one chat message; message, likes and reaction can change in place.
 */
package com.drarorex.liveclasses.domain.live.model

data class ChatMessageModel(
    val messageId: Int,
    val name: String,
    var message: String,
    val time: String,
    var likes: Int,
    var userReactionType: UserReaction
)
