/*
 * Gson model for the payload of a phone-number check, carrying account flags for that number plus
 * a message and status string.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves false or null.
 */
data class CheckPhoneData(
    @SerializedName("has_password")
    val hasPassword: Boolean = false,
    @SerializedName("has_email")
    val hasEmail: Boolean = false,
    @SerializedName("is_new_phone")
    val isNewPhone: Boolean = false,
    @SerializedName("is_v4")
    val isV4: Boolean = false,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("onboarding_required")
    var onboardingRequired: Boolean = false,
    @SerializedName("is_phone_verified")
    var isPhoneVerified: Boolean = false,
)
