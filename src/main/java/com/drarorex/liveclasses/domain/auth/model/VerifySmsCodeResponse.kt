/*
 * Gson target for a reply with keys data, status, status_code and message; any key absent from the
 * JSON keeps its default, null or 0.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

data class VerifySmsCodeResponse(@SerializedName("data") val data: VerifySmsCodeData? = null,
                                 @SerializedName("status") val status: String? = null,
                                 @SerializedName("status_code") val statusCode: Int = 0,
                                 @SerializedName("message") val message: String? = null)
