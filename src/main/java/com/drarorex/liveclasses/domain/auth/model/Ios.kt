/*
 * Serializable Gson model of iOS version info: minimum and latest version codes plus the latest
 * version string, all nullable.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Ios(
    @SerializedName("min_version_code")
    var minVersionCode: Int? = null,
    @SerializedName("latest_version")
    var latestVersion: String? = null,
    @SerializedName("latest_version_code")
    var latestVersionCode: Int? = null,
) : Serializable
