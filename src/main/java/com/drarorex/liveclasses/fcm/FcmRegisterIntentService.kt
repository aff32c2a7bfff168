/*
 * Registers the device's push token with the backend once a non-blank access token is available.
 * serverApiCall fetches the access token, then sendToken reads the stored push token through
 * getGcmToken, adds registration_id and app_instance_id to the device-info map and posts it. A 200
 * response records the registered state as true. With no stored token, fetchFCMToken asks
 * FirebaseInstanceId for one, stores it with setGcmToken and re-enters serverApiCall. Send
 * failures re-enter the same way, and retryCount caps these re-entries.
 */
package com.drarorex.liveclasses.fcm

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.drarorex.liveclasses.device.repo.DeviceRepoImpl
import com.drarorex.liveclasses.domain.auth.usecase.GetAccessTokenUseCase
import com.drarorex.liveclasses.domain.auth.usecase.SaveFCMRegisteredIUseCase
import com.drarorex.liveclasses.domain.auth.usecase.SendFCMTokenUseCase
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider
import com.drarorex.liveclasses.utils.CrashlyticsWrapper
import com.drarorex.liveclasses.utils.DrarorexLogger
import dagger.android.AndroidInjection
import javax.inject.Inject
import timber.log.Timber

class FcmRegisterIntentService(tag: String = "FcmRegisterService") : FirebaseIntentService(tag) {

    /**
     * Counts re-entries into serverApiCall for this service instance: 0 to 1, 1 to 2, 2 to 3, then
     * the check in retrySendingTokenToServer fails, so there is one initial call plus at most
     * three retries.
     */
    private var retryCount: Int = 0
    @Inject
    lateinit var fcmRegiistrationUseCase: SendFCMTokenUseCase
    @Inject
    lateinit var schedulerProvider: SchedulersProvider
    @Inject
    lateinit var getAcessTokenUseCase: GetAccessTokenUseCase
    @Inject
    lateinit var deviceRepo: DeviceRepoImpl
    @Inject
    lateinit var saveFCMRegisteredIUseCase: SaveFCMRegisteredIUseCase

    /**
     * Injection runs before super.onCreate() so the lateinit fields are assigned before any later
     * lifecycle work reads them; an earlier read throws UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    companion object {
        /**
         * Only the push token is placed in the intent, under the "fcm_token" extra.
         */
        fun startService(context: Context, fcm_token: String?,access_token: String?) {
            val intent = Intent(context, FcmRegisterIntentService::class.java)
            intent.putExtra("fcm_token", fcm_token)
            context.startService(intent)
        }
    }

    override fun serverApiCall() {
      // A null or blank access token ends the flow without sending, and an error is only logged,
      // so neither case uses the retry budget.
      getAcessTokenUseCase.execute().subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    it?.let { accessToken ->
                        if (accessToken.isNotBlank()) {
                            sendToken()
                        }
                    }
                }, {
                    Timber.e(it)
                })
    }

    private fun sendToken() {
      val fcm_token = getGcmToken()
      if (!fcm_token.isNullOrBlank()  ) {
          val args = deviceRepo.getGeneralDeviceInfoLogin(includeCredential = true)
          args["registration_id"] = getGcmToken()!!
          args["app_instance_id"] = FirebaseInstanceId.getInstance().id
          // Only status 200 marks the token as sent; any other status ends silently, while an
          // error goes through the capped retry.
          fcmRegiistrationUseCase.execute(args).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({
              if(it != null && it.statusCode == 200) {
                  saveTokeNSentStatus()
              }
          },{
              DrarorexLogger.v(TAG,"FCM token not send")
              retrySendingTokenToServer()
          })
      }else {
          fetchFCMToken()
      }
    }

    private fun fetchFCMToken() {
        // On failure the exception goes to Crashlytics and the flow stops without retrying. On
        // success the token, which may be null if the result is null, is stored before the retry
        // re-reads it.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(
                OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        CrashlyticsWrapper.logException(Throwable(task.exception))
                        return@OnCompleteListener
                    }

                    // Get new Instance ID token
                    val token = task.result?.token
                    setGcmToken(token)
                    retrySendingTokenToServer()
                })
    }

    private fun saveTokeNSentStatus() {
        saveFCMRegisteredIUseCase.execute(true).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({ },{

        })
    }

    private fun retrySendingTokenToServer() {
        if(retryCount < 3) {
            retryCount += 1
            serverApiCall()
        }
    }




}
