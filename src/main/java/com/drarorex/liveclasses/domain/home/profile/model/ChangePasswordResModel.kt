/*
 * Password change result with a success flag and three optional field error messages, each null by
 * default.
 */
package com.drarorex.liveclasses.domain.home.profile.model

data class ChangePasswordResModel(
    val isSuccess: Boolean,
    val oldPasswordError: String? = null,
    val newPasswordError: String? = null,
    val confirmNewPasswordError: String? = null
)
