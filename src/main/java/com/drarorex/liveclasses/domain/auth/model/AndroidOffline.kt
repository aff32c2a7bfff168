/*
 * Holds the same three version fields as Android under the same JSON keys, but as a separate type.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All fields are mutable vars, so callers can change them after Gson fills them.
 */
data class AndroidOffline(
    @SerializedName(value = "min_version_code")
    var minVersionCode: Int? = null,

    @SerializedName(value = "latest_version")
    var latestVersion: String? = null,

    @SerializedName(value = "latest_version_code")
    var latestVersionCode: Int? = null,
) : Serializable
