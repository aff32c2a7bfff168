/*
 * Formats an Int with a leading zero when below ten, so 7 becomes "07" and 12 stays "12".
 */
package com.drarorex.liveclasses.domain.constant

fun Int.twoDigitNumber(): String {
    return if (this < 10) {
        "0$this"
    } else
        this.toString()
}
