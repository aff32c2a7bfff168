/*
 * Checks that a phone string is exactly ten digits; matches() needs the whole input to fit, so
 * "+911234567890" fails.
 */
package com.drarorex.liveclasses.domain.constant

import kotlin.text.Regex

object Validators {

    private var PHONE_MATCHER = "\\d{10}"

    fun isPhoneValid(phone: String): Boolean {
        val regexPhone = Regex(PHONE_MATCHER)
        return regexPhone.matches(phone)
    }
}
