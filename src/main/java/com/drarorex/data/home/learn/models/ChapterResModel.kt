/*
 * Gson target for a chapter's name and id, either of which may be absent.
 */
package com.drarorex.data.home.learn.models

import com.google.gson.annotations.SerializedName

data class ChapterResModel(
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: Int?
)
