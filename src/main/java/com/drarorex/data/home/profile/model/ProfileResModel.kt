/*
 * Holds a user profile that Gson fills from JSON keys; every field except id is a nullable var, so
 * callers can change it after parsing.
 */
package com.drarorex.data.home.profile.model

import com.google.gson.annotations.SerializedName

/**
 * hasPassword is read from has_usable_password and is a nullable Boolean, so null must be handled
 * apart from false.
 */
data class ProfileResModel(
        @field:SerializedName("id")
        val id: Long ,
        @field:SerializedName("photo_url")
        var photoUrl: String?,
        @field:SerializedName("name")
        var name: String?,
        @field:SerializedName("phone")
        var phone: String?,
        @field:SerializedName("email")
        var email: String?,
        @field:SerializedName("country")
        var country: String?,
        @field:SerializedName("country_code")
        var countryCode: String?,
        @field:SerializedName("has_usable_password")
        var hasPassword: Boolean?
)
