/*
 * Base background worker that, for each non-null intent, copies the auth and FCM tokens from its
 * extras into fields and then runs the subclass's serverApiCall on the worker thread.
 */
package com.drarorex.liveclasses.fcm

import android.app.IntentService
import android.content.Intent

abstract class FirebaseIntentService(var TAG:String) : IntentService(TAG) {

    @JvmField var authToken: String? = ""
    val MAX_RETRY_COUNT = 3
    @JvmField var gcmToken:String? = null

    fun getAuthToken() = authToken

    fun getGcmToken() = gcmToken

    fun setGcmToken(token: String?) {
        gcmToken = token
    }

    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            // authToken keeps its previous value when this extra is absent, whereas gcmToken below
            // is reset to null.
            if (intent.hasExtra("auth_token"))
                authToken = intent.getStringExtra("auth_token")
            gcmToken = intent.getStringExtra("fcm_token")
            serverApiCall()
        }

    }

    abstract fun serverApiCall()
}
