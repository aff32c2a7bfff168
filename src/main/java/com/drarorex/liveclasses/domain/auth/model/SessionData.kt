/*
 * Session returned by Gson mapping, holding a user id, token pair, expiry, mode and error code,
 * each nullable with a null default.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SessionData(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    var refresh_token: String?=null,
    @SerializedName("expires_in")
    var expires_in: String? = null,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("error_code")
    var error_code: String? = null,
    @SerializedName("onboarding_required")
    val isOnboardingRequired: Boolean = false,
    @Expose
    @SerializedName("is_latest_onboarding")
    var isLatestOnboarding: Boolean? = true
)
