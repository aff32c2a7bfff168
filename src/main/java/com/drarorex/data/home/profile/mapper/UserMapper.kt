/*
 * Turns wrapped server responses for profile loading and password changes into domain models. A
 * response counts as successful only with status 200. Nullable server fields get defaults, so the
 * domain models avoid partly filled data.
 */
package com.drarorex.data.home.profile.mapper

import com.drarorex.data.home.profile.model.ChangePasswordServerResModel
import com.drarorex.data.home.profile.model.ProfileResModel
import com.drarorex.liveclasses.domain.base.model.BaseResponse
import com.drarorex.liveclasses.domain.home.profile.model.ChangePasswordResModel
import com.drarorex.liveclasses.domain.home.profile.model.UserModel
import com.drarorex.liveclasses.domain.home.profile.model.UserProfileDataModel

import javax.inject.Inject

class UserMapper @Inject constructor() {
    fun toUserModel(
        model: BaseResponse<ProfileResModel>
    ): UserProfileDataModel {

        // A user is built only for status 200 with data present. Missing text fields become empty
        // strings and a missing password flag becomes false. For example, status 404 gives a null
        // user.
        val userModel = if (model.statusCode == 200 && model.data != null) {
            UserModel(
                userId = model.data!!.id,
                userName = model.data!!.name.orEmpty(),
                userEmail = model.data!!.email.orEmpty(),
                countryCode = model.data!!.countryCode.orEmpty(),
                contactNumber = model.data!!.phone.orEmpty(),
                urlToAvatar = model.data!!.photoUrl.orEmpty(),
                hasPassword = model.data!!.hasPassword ?: false
            )
        } else {
            null
        }
        // The second field is always null here, so callers must handle a null userData.
        return UserProfileDataModel(
            userData = userModel, null
        )
    }

    fun toChangePasswordModel(data: BaseResponse<ChangePasswordServerResModel>): ChangePasswordResModel {
        // With a body, success depends only on statusCode and the field errors are copied as
        // given. A 400 with errors gives failure plus messages.
        return if (data.data != null) {
            ChangePasswordResModel(
                isSuccess = data.statusCode == 200,
                oldPasswordError = data.data?.errorPassword,
                newPasswordError = data.data?.errorNewPassword,
                confirmNewPasswordError = data.data?.errorConfirmPassword
            )
        } else {
            // With no body the call always fails. The server message, or a fixed fallback, is
            // shown as the old-password error.
            ChangePasswordResModel(
                isSuccess = false,
                oldPasswordError = data.message ?: "password not changed"
            )
        }
    }
}
