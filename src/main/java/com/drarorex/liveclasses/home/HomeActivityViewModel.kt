/*
 * Backs HomeActivity with three independent jobs. It runs a blocking FCM registration check and
 * publishes the result through registerFcm. It runs an inviter chain that reads stored inviter
 * JSON, posts its fields with the device id, and, only on success, calls the set use case with
 * null. It also fetches the profile, but only when checkLogin passes. Rx subscriptions go into
 * compositeDisposable from BaseViewModel.
 */
package com.drarorex.liveclasses.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.drarorex.liveclasses.base.BaseViewModel
import com.drarorex.liveclasses.domain.auth.usecase.GetIsFCMRegisteredUseCase
import com.drarorex.liveclasses.domain.home.profile.model.InviterDetailsModel
import com.drarorex.liveclasses.domain.home.profile.usecase.FetchUserProfileApiDataUseCase
import com.drarorex.liveclasses.domain.home.usecase.FetchInviterDetailsUseCase
import com.drarorex.liveclasses.domain.home.usecase.GetDeviceIdUseCase
import com.drarorex.liveclasses.domain.home.usecase.LogInviterDetailsUseCase
import com.drarorex.liveclasses.domain.home.usecase.SetInviterDetailsUseCase
import com.drarorex.liveclasses.utils.CrashlyticsWrapper

import javax.inject.Inject

import timber.log.Timber

class HomeActivityViewModel @Inject constructor(val isFcmRegisterUseCase: GetIsFCMRegisteredUseCase,
                                                val fecthInviterDetailsUseCase: FetchInviterDetailsUseCase,
                                                val logInviterDetailsUseCase : LogInviterDetailsUseCase,
                                                val setInviterDetailsUsecase: SetInviterDetailsUseCase,
                                                val getDeviceIdUseCase: GetDeviceIdUseCase,
                                                val gson : Gson,
                                                val fetchUserProfileDataUseCase: FetchUserProfileApiDataUseCase) : BaseViewModel() {

    /**
     * Written only here; the activity sees the read-only registerFcm.
     */
    private val registerFcmLiveData = MutableLiveData<Boolean>()
    val registerFcm : LiveData<Boolean> = registerFcmLiveData

    fun getIsFCMRegistered() {
        // blockingGet waits on the caller's thread. postValue delivers the result to observers on
        // the main thread. On an exception, only a log is written and no value is posted.
        try{ registerFcmLiveData.postValue(isFcmRegisterUseCase.execute().blockingGet()) } catch ( e : Exception ) { Timber.e(e)  }
    }

    fun logInviterDetails() {
        // There is no observeOn, so the callback and sendInviterDetailsToServer run on the io
        // scheduler. Errors are swallowed.
        compositeDisposable.add(
                fecthInviterDetailsUseCase.execute()
                        .subscribeOn(schedulers.io())
                        .subscribe( {inviterString ->
                            if(!inviterString.isNullOrBlank()) {
                                sendInviterDetailsToServer(inviterString)
                            }
                        }, {})
        )
    }

    private fun sendInviterDetailsToServer(inviterString: String) {
        if(inviterString.isNotBlank()) {
            var inviterDetails : InviterDetailsModel? = null
            try {
                // Malformed JSON is logged, inviterDetails stays null, and the post is skipped.
                inviterDetails =gson.fromJson(inviterString, InviterDetailsModel::class.java)
            } catch ( e : Exception) {
                CrashlyticsWrapper.logException(e)
            }

            if(inviterDetails != null) {
                // A failed device-id lookup becomes null here and is sent as an empty string.
                val deviceId =  runCatching { getDeviceIdUseCase.execute().blockingGet() }.getOrNull()
                // Each key maps one model field, for example "inviter" to inviterId. A null field
                // is put as a null value.
                val params: HashMap<String, Any?> = HashMap<String, Any?>()
                params["medium"] = inviterDetails.inviterMedium
                params["inviter"] = inviterDetails.inviterId
                params["source"] = inviterDetails.inviterSource
                params["feature"] = inviterDetails.inviterFeature
                params["feature_component_id"] = inviterDetails.featureId
                params["device_id"] = deviceId?:""

                compositeDisposable.add(
                        logInviterDetailsUseCase.execute(params)
                                .subscribeOn(schedulers.io())
                                .subscribe( {
                                    // Runs only after the post succeeds; on failure the set use
                                    // case is never called.
                                    updateInviterDetails()
                                }, {})
                )
            }
        }
    }

    private fun updateInviterDetails() {
        compositeDisposable.add(
                setInviterDetailsUsecase.execute(null)
                        .subscribeOn(schedulers.io())
                        .subscribe( { }, {})
        )
    }

    private fun fetchProfileFromServer() {
        compositeDisposable.add(
                fetchUserProfileDataUseCase.execute()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .subscribe( { Unit}, { Timber.d(it.toString()) })
        )

    }

    fun checkLoginAndFetchProfile() {
        // With no login, nothing is fetched.
        if (checkLogin()) {
            fetchProfileFromServer()
        }
    }

}
