/*
 * Gson-mapped share details: source, long and short URLs, shortening flag, message and profile id.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so instances can be passed whole; source, is_shortened and profile_id are non-null,
 * and shareTo is the only mutable field, unannotated and empty by default.
 */
data class SharingModel(
    @SerializedName("source")
    val source: String,
    @SerializedName("long_url")
    val long_url: String?,
    @SerializedName("is_shortened")
    val is_shortened: Boolean,
    @SerializedName("short_url")
    val short_url: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("profile_id")
    val profile_id: Int,

    var shareTo: String = "",
    ) : Serializable
