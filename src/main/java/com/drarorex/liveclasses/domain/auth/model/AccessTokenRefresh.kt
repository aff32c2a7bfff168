/*
 * Carries a token-refresh response that Gson maps from snake_case JSON keys such as access_token
 * and expires_in.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent keys leave nulls or 0L.
 */
data class AccessTokenRefresh(
    @SerializedName("access_token")
    val accessToken: String? = null,

    @SerializedName("token_type")
    val tokenType: String? = null,

    @SerializedName("refresh_token")
    val refreshToken: String? = null,

    @SerializedName("expires_in")
    val expiryToken: Long = 0L,
)
