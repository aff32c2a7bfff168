/*
 * Named HTTP status codes held as companion properties; for example, RequestErrorCodes.OK is 200.
 */
package com.drarorex.liveclasses.domain.auth.model

class RequestErrorCodes {
    companion object {
        val OK = 200
        val SERVICE_UNAVAILABLE = 502
        val SERVER_UNDER_MAINTENANCE = 503
    }
}
