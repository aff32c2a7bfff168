/*
 * A mutable holder of a like flag and an optional reacting user id, which defaults to null.
 */
package com.drarorex.liveclasses.domain.live.model

data class UserReaction(var like: Boolean, var reactionFromUserId: Int? = null)
