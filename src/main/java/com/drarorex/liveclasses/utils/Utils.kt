/*
 * Stateless helpers for formatting server timestamps and countdowns, sharing text through the
 * system chooser, Base64-encoding strings and starting a one-shot vibration. Each date formatter
 * returns an empty string for null or blank input, and also for text its pattern cannot parse.
 */
package com.drarorex.liveclasses.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Base64
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object Utils {
    const val SHARE_REQUEST_CODE = 3

    /**
     * Parses a timestamp with milliseconds, read as IST, and returns only the 12-hour time with an
     * AM/PM marker; the output formatter keeps the device's default time zone.
     */
    fun formatDateFromyyyy_MM_ddTodd_MMMyy(date: String?): String {
        if (date == null || date.isBlank()) {
            return ""
        }
        return try {
            var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS",  Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("IST")

            var simpleDateFormatReturn = SimpleDateFormat( "hh:mm aa", Locale.ENGLISH)
            simpleDateFormatReturn.timeZone

            var finalDate = simpleDateFormat.parse(date)!!
            simpleDateFormatReturn.format(finalDate)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The Z is matched as a literal character, so the text is read as IST; the result is day,
     * short month name and 12-hour time.
     */
    fun formatDateFromReleaseDate(date: String?): String {
        if (date == null || date.isBlank()) {
            return ""
        }
        return try {
            var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("IST")

            var simpleDateFormatReturn = SimpleDateFormat("dd MMM hh:mm aa", Locale.ENGLISH)
            simpleDateFormatReturn.timeZone

            var finalDate = simpleDateFormat.parse(date)!!
            simpleDateFormatReturn.format(finalDate)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Same input rules as formatDateFromReleaseDate, but returns day, full month name and
     * four-digit year with no time.
     */
    fun formatDateFromReleaseDateTrailer(date: String?): String {
        if (date == null || date.isBlank()) {
            return ""
        }

        return try {
            var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("IST")

            var simpleDateFormatReturn = SimpleDateFormat(
                "dd MMMM yyyy", Locale.ENGLISH
            )
            simpleDateFormatReturn.timeZone

            var finalDate = simpleDateFormat.parse(date)!!
            simpleDateFormatReturn.format(finalDate)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Share(send) your text/string to other app from your app.
     *
     * @param msg String type
     * @param context Activity type
     */
    fun share(sub: String, msg: String?, context: Activity) {
        // A null or blank message returns without launching anything.
        if (msg == null || msg.isBlank()) {
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // The subject extra is added only when sub has non-whitespace content.
        if (!sub.isBlank()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, sub)
        }
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        // Starting for a result means the calling Activity gets SHARE_REQUEST_CODE back in its
        // result callback.
        context.startActivityForResult(
            Intent.createChooser(intent, "Share"),
            SHARE_REQUEST_CODE
        )
    }

    /**
     * Encodes the string's UTF-8 bytes as Base64 without line wraps.
     * Returns an empty string for null.
     */
    fun escapeCharacterInString(string: String?): String {
        string?.let {
            val data: ByteArray = it.toByteArray()
            return Base64.encodeToString(data, Base64.NO_WRAP)
        } ?: run {
            return ""
        }
    }

    /**
     * Formats a number of seconds as mm:ss, or "Time's Up!" when none are left.
     */
    fun twoDigitString(totalSecs: Long): String {
        // Zero or negative seconds yield the expiry text instead of a clock.
        if (totalSecs <= 0) {
            return "Time's Up!"
        }
        return try {
            val seconds = totalSecs % 60
            // Minutes are not wrapped into hours: 125 gives 02:05 and 3700 gives 61:40.
            val minutes = totalSecs / 60
            String.format("%02d:%02d", minutes, seconds)
        } catch (e: NumberFormatException) {
            "00:00"
        }
    }

    fun vibrate(milliseconds: Int, context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator?.run {
            // Below Android O the millisecond overload is used; from O on, a one-shot effect at
            // the default amplitude.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                this.vibrate(milliseconds.toLong())
            } else {
                this.vibrate(
                    VibrationEffect
                        .createOneShot(milliseconds.toLong(), VibrationEffect.DEFAULT_AMPLITUDE)
                )
            }
        }
    }
}
