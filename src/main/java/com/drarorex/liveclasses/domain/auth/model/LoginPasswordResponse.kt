/*
 * Gson target for a password login reply; only access_token is nullable and defaults to null.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

/**
 * The error_msg property is bound to the JSON key error.
 */
data class LoginPasswordResponse (
    @SerializedName("access_token")
    var access_token : String? = null,
    @SerializedName("refresh_token")
    var refresh_token : String,
    @SerializedName("expires_in")
    var expires_in : String,
    @SerializedName("error")
    var error_msg : String
)
