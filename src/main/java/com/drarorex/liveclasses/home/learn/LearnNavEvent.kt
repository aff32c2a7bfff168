/*
 * A navigation request inside the learn section: a target screen plus optional arguments.
 */
package com.drarorex.liveclasses.home.learn

import android.os.Bundle

data class LearnNavEvent(val event: Destination, val bundle: Bundle? = null) {
    enum class Destination {
        ALL_COURSE,
        COURSE,
        CHAPTER
    }
}
