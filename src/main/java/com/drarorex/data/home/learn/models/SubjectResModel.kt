/*
 * Gson model for a subject, with a nullable name and numeric id.
 */
package com.drarorex.data.home.learn.models

import com.google.gson.annotations.SerializedName

data class SubjectResModel(

    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: Int?
)
