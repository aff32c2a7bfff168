/*
 * Holds the per-field error texts that Gson reads from a password-change response; each field is
 * null when its key is absent.
 */
package com.drarorex.data.home.profile.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordServerResModel(
        @field: SerializedName("error_password")
        val errorPassword: String?,
        @field: SerializedName("error_new_password")
        val errorNewPassword: String?,
        @field: SerializedName("error_retype_password")
        val errorConfirmPassword: String?

)
