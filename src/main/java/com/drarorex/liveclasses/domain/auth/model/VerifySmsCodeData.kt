/*
 * Gson model of the tokens returned after an SMS code is verified. All three are nullable and null
 * by default, and expires_in is kept as a string, not a number.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

data class VerifySmsCodeData(
    @SerializedName("access_token")
    val accessToken: String?= null,
    @SerializedName("refresh_token")
    var refresh_token: String?= null,
    @SerializedName("expires_in")
    var expires_in: String?= null
    )
