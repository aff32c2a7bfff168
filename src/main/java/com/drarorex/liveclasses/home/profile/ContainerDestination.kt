/*
 * Pairs a profile screen with optional arguments; ContainerActivity navigates by Destination
 * ordinal.
 */
package com.drarorex.liveclasses.home.profile

import android.os.Bundle

data class ContainerDestination(val event: Destination, val bundle:Bundle? = null){
    enum class Destination {
        FEEDBACK,
        CHANE_PASSWORD,
        EDIT_PROFILE
    }
}
