/*
 * Gson model for thumbnail image data, where the JSON "aspect_ratio" value is stored in ration,
 * all fields nullable.
 */
package com.drarorex.data.home.learn.models

import com.google.gson.annotations.SerializedName

data class ThumbnailResModel(
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("aspect_ratio")
    val ration: Float?,
    @SerializedName("url")
    val url: String?
)
