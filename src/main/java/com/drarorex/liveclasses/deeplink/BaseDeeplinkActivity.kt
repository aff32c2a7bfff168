/*
 * Base for deeplink entry activities. On creation it shows a shared layout, then calls one of two
 * abstract hooks, chosen by the login flag. Subclasses supply those hooks and a redirection
 * function, and can fall back to restarting the app from the splash screen.
 */
package com.drarorex.liveclasses.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.splash.SplashScreenActivity

abstract class BaseDeeplinkActivity: AppCompatActivity() {


    /**
     * Starts false, and only this class can change it; subclasses can read it but not set it.
     */
    protected var isUserLogged: Boolean = false
        private set

    protected open val needLogin: Boolean = true
    abstract val redirectionFun: (Context) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.deeplink_activity)
        if (isUserLogged != true) {
            ifUserNotLoggedAlready()
        } else {
            ifUserLoggedAlready()
        }

    }
    abstract fun ifUserLoggedAlready()
    abstract fun ifUserNotLoggedAlready()

    /**
     * Restarts the app from the splash screen in a fresh task.
     */
    protected fun startNormalFlow()
    {
        val i = Intent(this, SplashScreenActivity::class.java)
        // CLEAR_TASK works only together with NEW_TASK; the pair removes the current task's
        // activities, so the splash screen starts alone.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)

    }

}
