/*
 * Handles incoming push messages and turns them into a system notification or an in-app popup, and
 * starts a registration service whenever the messaging token changes. Messages are dropped unless
 * the user is logged in and the payload carries a "type"; the payload is copied into a Bundle, and
 * an optional image is fetched with Glide before building. handleGenericNotification sets up the
 * channel, plays the sound, styles the notification and picks the id and target intent from the
 * type and app state, then passes everything to showNotifications. The shared notificationId is
 * written in handleGenericNotification and read in showNotifications, so that order must hold.
 */
package com.drarorex.liveclasses.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.AppLifecycleHandler
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase
import com.drarorex.liveclasses.fcm.ui.FCMNotificationTransparentPopupActivity
import com.drarorex.liveclasses.home.HomeActivity
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity
import com.drarorex.liveclasses.utils.CrashlyticsWrapper
import com.drarorex.liveclasses.utils.DrarorexLogger

import dagger.android.AndroidInjection

import javax.inject.Inject

class FcmMessageReceiver : FirebaseMessagingService() {
    override fun onCreate() {
        // Injection runs before super.onCreate so the injected use case and lifecycle handler are
        // set before any message callback can use them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * Chosen per message by handleGenericNotification; a new notification with the same id
     * replaces the one already shown.
     */
    private var notificationId = 0

    @Inject
    lateinit var isloggedInUseCase: IsLoggedInUseCase

    @Inject
    lateinit var appLifecycleHandler: AppLifecycleHandler

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.v("lc-notif", "" + remoteMessage?.data.toString())
        val isloggedIn = try {
            // blockingGet holds the calling thread until the use case emits, and any exception is
            // logged and treated as logged out.
            isloggedInUseCase.execute().blockingGet()
        } catch (e: Exception) {
            CrashlyticsWrapper.logException(Throwable(e))
            false
        }
        if (isloggedIn == false)
            return
        if ((remoteMessage?.data?.size ?: 0) > 0) {

            val data = Bundle()
            // Every payload value is a string, so later reads with getString and the String cast
            // on lecture_id hold.
            remoteMessage?.data?.entries?.forEach {
                data.putString(it.key, it.value)
            }
            // Messages without a non-null "type" are ignored entirely, even if they carry a title
            // or image.
            if (data.containsKey("type") && data.get("type") != null) {
                var bitmap: Bitmap? = null
                if (data.getString("image_url")?.isNotBlank() == true) {
                    // Glide loads the image asynchronously, and the notification is posted from
                    // onResourceReady once the image has arrived, or without it from onLoadFailed.
                    Glide.with(this)
                            .asBitmap()
                            .load(data.getString("image_url"))
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    bitmap = resource
                                    handleGenericNotification(data, bitmap)
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    handleGenericNotification(data)
                                }
                            })
                } else {
                    handleGenericNotification(data)
                }
            }
        }
    }

    /**
     * Builds the notification from the title, description and optional big picture, then decides
     * by type whether it goes to the tray and which screen it opens.
     */
    private fun handleGenericNotification(data: Bundle?, bitmap: Bitmap? = null) {
        if (data == null) return
        val title = data.getString("title")
        val description = data.getString("description")
        //Setup notification manager
        notificationId = NotificationConstants.DEFAULT
        var notificationBuilder: NotificationCompat.Builder? = null
        val packageName = application.packageName
        val mNotificationManager = application
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (mNotificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The package name serves as channel id, name and description; registering an id
                // that already exists does not create a second channel.
                val mChannel = NotificationChannel(packageName,
                        packageName, NotificationManager.IMPORTANCE_DEFAULT)
                mChannel.description = packageName
                mNotificationManager.createNotificationChannel(mChannel)
                notificationBuilder = NotificationCompat.Builder(application, packageName)
            } else {
                notificationBuilder = NotificationCompat.Builder(application)
            }
        }

        // The sound is played directly through a Ringtone before the type check, so it also plays
        // when the in-app popup is chosen instead of a notification.
        val soundUri = Uri.parse("android.resource://" + (application).packageName + "/" + com.drarorex.liveclasses.R.raw.notification_alert)
        val r = RingtoneManager.getRingtone(application, soundUri)
        r.play()

        val largeIcon = BitmapFactory.decodeResource(application.resources,
                R.mipmap.ic_drarorex_live_launcher)

        notificationBuilder
                ?.setSmallIcon(notificationIcon)
                ?.setTicker(description)
                ?.setContentTitle(title)
                ?.setContentText(description)
                ?.setLargeIcon(largeIcon)
                ?.setAutoCancel(true)
                ?.setNumber(0)
        // With a loaded image the expanded view shows the picture; otherwise it shows the full
        // description as big text.
        bitmap?.let {
            notificationBuilder?.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        } ?: notificationBuilder?.setStyle(NotificationCompat.BigTextStyle().bigText(description))
        // Types are matched against lowercased enum names, so a payload type of "lecture_update"
        // selects LECTURE_UPDATE; unknown types fall to DEFAULT with no extra screen.
        val type = data.get("type").toString()
        var backIntent = Intent()
        backIntent.setClass(application, HomeActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("FROM_GCM", true)
        backIntent.putExtras(bundle)
        // HomeActivity is always the base of the opened stack, marked FROM_GCM so it can tell it
        // was reached from a notification.
        backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        var showInAppPopup = false
        var intent: Intent? = null
        if (type == NotificationType.LECTURE_SCHEDULE.name.toLowerCase()) {
            notificationId = NotificationConstants.NOTIF_LECTURE_SCHEDULE
        } else if (type == NotificationType.LECTURE_UPDATE.name.toLowerCase()) {
            // A lecture update becomes a tray notification only when the app is backgrounded or
            // the live player is already on top.
            if (appLifecycleHandler.isAppOnBackground() ||
                    appLifecycleHandler.getLiveActivityOrNull() is PlayerVideoChatActivity) {
                notificationId = NotificationConstants.NOTIF_LECTURE_SCHEDULE
                if (data.containsKey("lecture_id") && data.get("lecture_id") != null) {
                    // lecture_id is parsed with toInt, so a non-numeric value throws here and no
                    // notification is posted.
                    intent = PlayerVideoChatActivity.startActivityWithID(this, (data.get("lecture_id") as String).toInt())
                    intent.action = Intent.ACTION_VIEW
                } else {
                    intent = null
                }
            } else {
                // App is in the foreground outside the live player: show the in-app popup instead
                showInAppPopup = true
            }
        }
        else {
            notificationId = NotificationConstants.DEFAULT
            intent = null
        }
        showNotifications(intent, backIntent, notificationBuilder, mNotificationManager, showInAppPopup, data)
    }

    /**
     * Either starts the popup with the raw payload or posts the built notification under the
     * current notificationId.
     */
    private fun showNotifications(intent: Intent?, backIntent: Intent, notificationBuilder: NotificationCompat.Builder?, mNotificationManager: NotificationManager, showInAppPopup: Boolean, data: Bundle) {
        if (showInAppPopup) {
            FCMNotificationTransparentPopupActivity.startActivity(this, data)
        } else {
            var resultPendingIntent: PendingIntent? = null
            //for case clear intent
            if (intent == null) {
                // With no target screen, tapping opens only HomeActivity; request code 0 and
                // FLAG_ONE_SHOT keep this PendingIntent apart from the two-screen one.
                resultPendingIntent = PendingIntent.getActivities(application, 0,
                        arrayOf(backIntent),
                        PendingIntent.FLAG_ONE_SHOT)
            } else {
                // getActivities stacks the player above HomeActivity, so Back from the lecture
                // returns home; FLAG_UPDATE_CURRENT swaps in the latest lecture_id for request
                // code 1.
                resultPendingIntent = PendingIntent.getActivities(application, 1,
                        arrayOf(backIntent, intent),
                        PendingIntent.FLAG_UPDATE_CURRENT)
            }

            notificationBuilder?.setContentIntent(resultPendingIntent)
            mNotificationManager.notify(notificationId, notificationBuilder?.build())
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        DrarorexLogger.v("fcm", token)
        // The new token is not passed along; the registration service is started with an empty
        // intent.
        startService(Intent(this, FcmRegisterIntentService::class.java))
    }

    val notificationIcon: Int
        get() {
            // From Lollipop on, the small icon uses the separate logo resource; earlier versions
            // reuse the launcher icon.
            val useWhiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            return if (useWhiteIcon) R.mipmap.ic_topp_logo else R.mipmap.ic_drarorex_live_launcher
        }
}
