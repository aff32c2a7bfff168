/*
 * Gson model for a tutor, where the JSON "photo" value is stored in photos.
 */
package com.drarorex.data.home.learn.models

import com.google.gson.annotations.SerializedName

data class TutorResModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("photo")
    val photos: String?
)
