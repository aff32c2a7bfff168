/*
 * Holds Android version limits read from snake_case JSON keys, with every field nullable so
 * missing keys stay null.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable because AppVersion, itself Serializable, holds it as a field.
 */
data class Android(
    @SerializedName(value = "min_version_code")
    var minVersionCode: Int? = null,

    @SerializedName(value = "latest_version")
    var latestVersion: String? = null,

    @SerializedName(value = "latest_version_code")
    var latestVersionCode: Int? = null,
) : Serializable
