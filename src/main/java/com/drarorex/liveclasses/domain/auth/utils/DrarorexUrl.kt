/*
 * Holds API path prefixes; the current version repeats the 5.1 value.
 */
package com.drarorex.liveclasses.domain.auth.utils

object DrarorexUrl {
    const val API_V1_0 = "api/v1.0"
    const val API_V5 = "api/v5.0"
    const val API_V5_1 = "api/v5.1"
    const val API_VERSION_CURRENT = "api/v5.1"
}
