/*
 * Routes crash-reporting calls to the Fabric Crashlytics SDK behind one switch,
 * CRASHLYTICS_ENABLED, which gates the logging and user-identifier calls. initCrashLytics sets up
 * Fabric with the Crashlytics kit.
 */
package com.drarorex.liveclasses.utils

import android.content.Context
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric

object CrashlyticsWrapper {

    private var CRASHLYTICS_ENABLED: Boolean = true

    fun initCrashLytics(context: Context) {
        Fabric.with(context, Crashlytics())
    }

    fun logUserToCrashlytics(isLoggedIn: Boolean, userId: Long, phoneNo: String) {
        if (CRASHLYTICS_ENABLED) {
            if (isLoggedIn) {
                // For user 42 the identifier reads UserId = 42 Phone = followed by the number;
                // logged-out users are skipped.
                setUserId("UserId = $userId Phone = $phoneNo")
            }
        }
    }

    private fun setUserId(userIdString: String) {
        if (CRASHLYTICS_ENABLED) {
            Crashlytics.setUserIdentifier(userIdString)
        }
    }

    fun log(log: String) {
        if (CRASHLYTICS_ENABLED) {
            Crashlytics.log(log)
        }
    }

    fun log(priority: Int, tag: String, msg: String) {
        if (CRASHLYTICS_ENABLED) {
            Crashlytics.log(priority, tag, msg)
        }
    }

    fun logException(exception: Throwable) {
        if (CRASHLYTICS_ENABLED)
            Crashlytics.logException(exception)
        // This debug log runs even when reporting is disabled.
        DrarorexLogger.d("exception lc",exception.message)
    }


}
