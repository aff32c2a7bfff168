/*
 * Holds one Gson-parsed page of chat messages with the total count and page size.
 */
package com.drarorex.data.live.model

import com.google.gson.annotations.SerializedName

data class BaseChatListResModel(
    @SerializedName("count")
    val count: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("results")
    var results: List<ChatMessageResModel>
)
