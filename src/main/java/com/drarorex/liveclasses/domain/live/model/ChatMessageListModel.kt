/*
 * Holds one page of chat messages; list and error are nullable.
 */
package com.drarorex.liveclasses.domain.live.model

data class ChatMessageListModel(
    val count: Int,
    val pageSize: Int,
    val list: List<ChatMessageModel>?,
    val error: String?
)
