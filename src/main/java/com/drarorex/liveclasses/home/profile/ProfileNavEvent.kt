/*
 * Carries a profile-area navigation target and optional arguments, including PROFILE and LEARN.
 */
package com.drarorex.liveclasses.home.profile

import android.os.Bundle

data class ProfileNavEvent(val event: Destination, val bundle:Bundle? = null){
    enum class Destination {
        PROFILE,
        FEEDBACK,
        CHANE_PASSWORD,
        EDIT_PROFILE,
        LEARN
    }
}
