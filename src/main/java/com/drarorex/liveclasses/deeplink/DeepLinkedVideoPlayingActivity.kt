/*
 * Handles a video deeplink. Both login hooks read the lecture id and source from the link's query,
 * open the video player and close this activity. The companion launcher starts the player
 * directly, or builds a back stack with the splash screen under it when the caller was its task's
 * root.
 */
package com.drarorex.liveclasses.deeplink

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import com.crashlytics.android.Crashlytics
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity
import com.drarorex.liveclasses.splash.SplashScreenActivity

class DeepLinkedVideoPlayingActivity : BaseDeeplinkActivity() {
    override fun ifUserLoggedAlready() {
        launchVideo()
    }

    override fun ifUserNotLoggedAlready() {
        launchVideo()
    }

    override val redirectionFun: (Context) -> Unit
        get() = { }
    override val needLogin: Boolean
        get() = false

    fun launchVideo() {

        val data = intent.data
        try {
            if (data != null) {
                // The !! makes a link without feature_component_id throw, and the catch below logs
                // that and finishes.
                val videoId = data.getQueryParameter("feature_component_id")!!
                val feature = data.getQueryParameter("feature")
                // A missing utm_source becomes an empty source string.
                val featureSource = data.getQueryParameter("utm_source") ?: ""
                // Passing isTaskRoot tells the launcher whether this activity is alone in its
                // task, which decides how the player is stacked.
                launchVideo(videoId, featureSource, this, isTaskRoot)
                finish()
            } else {
                finish()
            }
        } catch (e: Exception) {
            Crashlytics.logException(e)
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun launchVideo(lectureId: String, source: String, context: Context, isTaskRoot: Boolean) {
            val intent1 = PlayerVideoChatActivity.startActivityWithID(context, isEncryptedID = true, lectureIdEncryption = lectureId)
            if (isTaskRoot) {
                // Put the splash screen under the player so back navigation stays inside the app
                val intentRet = Intent(context, SplashScreenActivity::class.java)
                intentRet.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                TaskStackBuilder.create(context).addNextIntent(intentRet).addNextIntent(intent1).startActivities()
            } else {
                // Other activities already sit below the caller, so only the player is started on
                // top of them.
                context.startActivity(intent1)
            }
        }

    }
}
