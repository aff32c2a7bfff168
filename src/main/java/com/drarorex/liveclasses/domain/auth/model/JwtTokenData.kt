/*
 * Token payload deserialized by Gson; each field is nullable, so a missing JSON key leaves it
 * null.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

data class JwtTokenData(
    @SerializedName("token")
    val token: String?,
    @SerializedName("admin_session_id")
    val adminSessionId: String?,
    @SerializedName("websocket_url")
    val webSocketUrl: String?,
    @SerializedName("user_profile_id")
    val userId: String?
)
