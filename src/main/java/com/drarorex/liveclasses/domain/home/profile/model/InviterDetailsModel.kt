/*
 * Mutable inviter record with source, medium, id and feature; featureId and deviceId default to
 * empty strings, and newSignup defaults to false.
 */
package com.drarorex.liveclasses.domain.home.profile.model

data class InviterDetailsModel(
    var inviterSource: String,
    var inviterMedium: String,
    var inviterId: String,
    var inviterFeature: String,
    var featureId: String = "",
    var deviceId: String = "",
    var newSignup: Boolean = false
)
