/*
 * Carries only the message id, as a non-null Int.
 */
package com.drarorex.liveclasses.domain.live.model

data class PostMessageModel(val messageId: Int)
