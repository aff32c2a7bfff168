/*
 * Unregisters the device's push token from the backend. startService puts the access and push
 * tokens into the intent under "auth_token" and "fcm_token". serverApiCall reads the tokens back
 * through getAuthToken and getGcmToken, posts them with the device-info map, and on a 200 response
 * records the registered state as false. There is no retry: a failed request is only logged, and a
 * missing token ends the call silently.
 */
package com.drarorex.liveclasses.fcm

import android.content.Context
import android.content.Intent
import com.drarorex.liveclasses.device.repo.DeviceRepoImpl
import com.drarorex.liveclasses.domain.auth.usecase.SaveFCMRegisteredIUseCase
import com.drarorex.liveclasses.domain.auth.usecase.UnRegisterFcmTokenUsaCase
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider
import com.drarorex.liveclasses.utils.DrarorexLogger
import dagger.android.AndroidInjection
import javax.inject.Inject

class FcmUnRegisterIntentService(tag: String = "FcmUnRegisterService") : FirebaseIntentService(tag) {

    @Inject
    lateinit var fcmUnRegiistrationUseCase: UnRegisterFcmTokenUsaCase
    @Inject
    lateinit var schedulerProvider: SchedulersProvider
    @Inject
    lateinit var deviceRepo: DeviceRepoImpl
    @Inject
    lateinit var saveFCMRegisteredIUseCase: SaveFCMRegisteredIUseCase

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    companion object {
        fun startService(context: Context, fcm_token: String?,access_token: String?) {
            val intent = Intent(context, FcmUnRegisterIntentService::class.java)
            intent.putExtra("auth_token", access_token)
            intent.putExtra("fcm_token", fcm_token)
            context.startService(intent)
        }
    }

    override fun serverApiCall() {
      val fcm_token = getGcmToken()
      val access_token = getAuthToken()
      // The infix or evaluates both sides, and either blank value stops the call; with push token
      // "abc" and a null access token, nothing is sent.
      if ( fcm_token.isNullOrBlank() or access_token.isNullOrBlank() ) {
          return
      }
          // The map comes from the same device-info source as registration, with the two tokens
          // added under the keys the endpoint receives.
          val args = deviceRepo.getGeneralDeviceInfoLogin(includeCredential = true)
          args["auth_token"] = getAuthToken()!!
          args["registration_id"] = getGcmToken()!!
          fcmUnRegiistrationUseCase.execute(args).subscribeOn(schedulerProvider.io())
                  .observeOn(schedulerProvider.ui())
                  .subscribe({
                      if(it != null && it.statusCode == 200) {
                          saveTokeNSentStatus()
                      }
                  },{
                      DrarorexLogger.v(TAG,"FCM token un register failed")
                  })

    }

    private fun saveTokeNSentStatus() {
        // The result of saving the unregistered flag is ignored, and its errors are swallowed.
        saveFCMRegisteredIUseCase.execute(false).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({ },{

        })
    }

}
