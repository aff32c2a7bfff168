/*
 * Mirrors BaseChatListResModel's paged chat shape, except results is nullable and cannot be
 * reassigned.
 */
package com.drarorex.data.live.model

import com.google.gson.annotations.SerializedName

data class ChatMessageListResModel(
        @SerializedName("count")
        val count: Int,
        @SerializedName("page_size")
        val pageSize: Int,
        @SerializedName("results")
        val results: List<ChatMessageResModel>?
)
