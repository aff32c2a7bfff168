/*
 * Pairs a nullable user with a mutable error message that defaults to null.
 */
package com.drarorex.liveclasses.domain.home.profile.model

data class UserProfileDataModel(
    val userData: UserModel?,
    var error: String? = null
)
