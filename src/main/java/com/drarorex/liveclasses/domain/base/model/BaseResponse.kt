/*
 * Generic envelope for API replies that maps data, status_code and message; statusCode stays -1
 * when absent.
 */
package com.drarorex.liveclasses.domain.base.model

import com.google.gson.annotations.SerializedName

open class BaseResponse<T> {

    @SerializedName("data")
    val data: T? = null

    @SerializedName("status_code")
    val statusCode: Int = -1

    @SerializedName("message")
    val message: String? = null

    var error: String? = null
}
