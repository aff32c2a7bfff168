/*
 * Immutable user record: numeric id, name, email, phone number split into country code and number,
 * avatar URL, and whether a password is set.
 */
package com.drarorex.liveclasses.domain.home.profile.model

data class UserModel(
    val userId: Long,
    val userName: String,
    val userEmail: String,
    val countryCode: String,
    val contactNumber: String,
    val urlToAvatar: String,
    val hasPassword: Boolean
)
