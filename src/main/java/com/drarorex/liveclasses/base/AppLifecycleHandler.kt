/*
 * Application-wide activity callbacks that track how many activities are visible and which one is
 * in front. Other code asks it whether the app is in the background, or for the front activity,
 * which can be null because only a weak reference is kept.
 */
package com.drarorex.liveclasses.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Counts started activities: the first start connects the socket, the last stop disconnects it.
 * Also remembers the resumed activity.
 */
class AppLifecycleHandler @Inject constructor(
    private val appSocketLifeCycleManager: AppSocketLifeCycleManager
) : Application.ActivityLifecycleCallbacks {

    /**
     * Rises on each start and falls on each stop; for example A started (1), B started (2), A
     * stopped (1) gives no disconnect.
     */
    private var startedActivities = 0

    private var liveActivity: WeakReference<Activity>? = null

    fun isAppOnBackground(): Boolean = startedActivities == 0

    fun getLiveActivityOrNull(): Activity? = liveActivity?.get()

    override fun onActivityStarted(activity: Activity) {
        // The post-increment tests the old value, so only the step from 0 to 1 connects.
        if (startedActivities++ == 0) appSocketLifeCycleManager.connect()
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) appSocketLifeCycleManager.disconnect()
    }

    override fun onActivityResumed(activity: Activity) {
        liveActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared only if the paused activity is still the remembered one, so a late pause of an
        // older activity cannot wipe a newer resumed one.
        if (liveActivity?.get() === activity) liveActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
