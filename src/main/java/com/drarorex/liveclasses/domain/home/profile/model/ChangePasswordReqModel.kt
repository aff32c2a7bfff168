/*
 * Request data class holding a mutable change-password flag and a map of string parameters keyed
 * by string.
 */
package com.drarorex.liveclasses.domain.home.profile.model

data class ChangePasswordReqModel(
    var changePassword: Boolean,
    var param: Map<String, String>,
)
