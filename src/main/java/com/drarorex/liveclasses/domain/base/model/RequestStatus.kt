/*
 * Four request states: loading, failed, success and empty.
 */
package com.drarorex.liveclasses.domain.base.model

enum class RequestStatus {
    LOADING, FAILED, SUCCESS, EMPTY
}
