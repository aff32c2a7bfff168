/*
 * Converts UTC timestamp strings to epoch milliseconds and formats millisecond durations as hours
 * and minutes.
 */
package com.drarorex.data.constant

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimeFormats {
    /**
     * The quoted Z must appear in the input but sets no zone, so the parser is set to UTC
     * separately.
     */
    private var UNIX_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Null, blank or unparseable input gives 0; "1970-01-01T00:00:01Z" gives 1000.
     */
    fun formatToUnixTimeStamp(date: String?): Long {
        if (date.isNullOrBlank()) return 0L
        return kotlin.runCatching {
            val sdf = SimpleDateFormat(UNIX_FORMAT, Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val d = sdf.parse(date)
            d.time
        }.getOrDefault(0L)
    }

    /**
     * Minutes are what remains after whole hours, seconds are dropped and hours are not capped, so
     * 5,400,000 ms gives "01:30".
     */
    fun formatTo_xH_xM(millis: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    millis
                )
            )
        )
    }
}
