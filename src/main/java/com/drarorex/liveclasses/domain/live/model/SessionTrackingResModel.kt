/*
 * Gson maps the JSON key "id" to sessionId, alongside an identifier and end time.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

/**
 * Plain class, not data, so it has no generated equals or copy; endTime stays an unparsed string.
 */
class SessionTrackingResModel(
    @SerializedName("id")
    val sessionId: Long? = null,
    @SerializedName("identifier")
    val identifier: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
)
