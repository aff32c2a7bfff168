/*
 * Gson envelope for the phone check reply, wrapping CheckPhoneData with a numeric status code and
 * message.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

data class CheckPhoneResponse(
    @SerializedName("data")
    var data: CheckPhoneData? = null,
    @SerializedName("status_code")
    val statusCode: Int = 0,
    @SerializedName("message")
    val message: String? = null,
)
