/*
 * Gson wrapper whose only content is an optional user object.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("user")
    val user: User? = null,
)
