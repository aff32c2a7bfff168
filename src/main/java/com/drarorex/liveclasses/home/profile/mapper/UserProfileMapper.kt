/*
 * Builds the fixed profile menu as three rows in display order: password, feedback, then logout.
 */
package com.drarorex.liveclasses.home.profile.mapper

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.domain.auth.utils.Constants.ProfileOptions
import com.drarorex.liveclasses.domain.home.model.ProfileOptionModel

import javax.inject.Inject

class UserProfileMapper @Inject constructor() {

    fun toUserProfileDataModel(hasPassword: Boolean): List<ProfileOptionModel> {
        return ArrayList<ProfileOptionModel>().apply {
            // If hasPassword is false the row reads "Set Password", otherwise "Change Password".
            // Both labels carry CHANGE_PASSWORD, so a click handler cannot tell them apart by the
            // option value alone.
            add(
                ProfileOptionModel(
                    R.drawable.ic_set_password,
                    if (!hasPassword) "Set Password" else "Change Password",
                    ProfileOptions.CHANGE_PASSWORD
                )
            )
            add(ProfileOptionModel(R.drawable.ic_feedback, "Send Feedback", ProfileOptions.FEEDBACK))
            add(ProfileOptionModel(R.drawable.ic_logout, "Logout", ProfileOptions.LOGOUT))
        }
    }

}
