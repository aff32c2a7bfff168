package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Android data is read from android_drarorex_live; either platform may be null.
 */
data class AppVersion(
    @SerializedName(value = "android_drarorex_live")
    var android: Android? = null,

    @SerializedName(value = "ios")
    var ios: Ios? = null,
) : Serializable
