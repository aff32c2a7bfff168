/*
 * Gson model of a signup reply: status text and code, message, optional session data and header.
 * signupType has no JSON name, so Gson matches it by its property name.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

data class SignupResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("status_code") var statusCode: Int = 0,
    @SerializedName("message") var message: String,
    @SerializedName("data") val data: SessionData? = null,
    @SerializedName("header") val header: Header? = null,
    var signupType: String? = null
)
