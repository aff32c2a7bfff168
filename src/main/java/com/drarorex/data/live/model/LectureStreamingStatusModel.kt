/*
 * Wraps the lecture's streaming status string read from the streaming_status key.
 */
package com.drarorex.data.live.model

import com.google.gson.annotations.SerializedName

data class LectureStreamingStatusModel(@SerializedName("streaming_status") val streamingStatus: String)
