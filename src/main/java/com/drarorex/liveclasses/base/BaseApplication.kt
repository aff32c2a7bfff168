/*
 * Dagger application whose onCreate lets DaggerApplication inject first, then starts crash
 * reporting.
 */
package com.drarorex.liveclasses.base

import com.drarorex.liveclasses.utils.CrashlyticsWrapper
import dagger.android.support.DaggerApplication

abstract class BaseApplication : DaggerApplication() {

    override fun onCreate() {
        super.onCreate()
        CrashlyticsWrapper.initCrashLytics(this)
    }
}
