package com.drarorex.liveclasses.deeplink

import android.content.Context
import android.content.Intent
import com.drarorex.liveclasses.home.HomeActivity

object DeeplinkRedirectionHelper {

    var redirectionFun = { activity: Context -> launchMain(activity) }
    var userAction = ACTION_LOGIN

    fun redirect(activity: Context) {
        redirectionFun(activity)
        // A custom redirection runs once; afterwards it falls back to opening home with the
        // context it is given.
        redirectionFun = { context: Context -> launchMain(context) }
    }

    internal fun launchMain(activity: Context) {
        val i = Intent(activity, HomeActivity::class.java)

        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(i)
    }
}
