/*
 * Lists four stream states: live, upcoming, completed and recommended.
 */
package com.drarorex.data.utils

enum class StreamStatus {
    LIVE,
    UPCOMING,
    COMPLETED,
    RECOMMENDED
}
