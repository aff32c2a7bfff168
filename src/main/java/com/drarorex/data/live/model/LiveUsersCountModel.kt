/*
 * Wraps the live user count, kept as a nullable string rather than an Int.
 */
package com.drarorex.data.live.model

import com.google.gson.annotations.SerializedName

data class LiveUsersCountModel(@SerializedName("count") val count: String?)
