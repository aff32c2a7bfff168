/*
 * Reads the Play Store install referrer once, guarded by a cached flag, and saves inviter details
 * when the referrer points at the lecture page. checkReferral connects the InstallReferrerClient,
 * stores the raw referrer, and passes a non-blank one to parseUri. parseUri splits the referrer
 * into key=value pairs. handleLectureInviterDetauils then builds an InviterDetailsModel from those
 * pairs via getData and caches it as JSON. Exceptions are logged to Crashlytics rather than
 * thrown.
 */
package com.drarorex.liveclasses.utils

import android.content.Context
import android.os.RemoteException

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.drarorex.data.service.CacheService
import com.drarorex.liveclasses.domain.home.profile.model.InviterDetailsModel

class PlayStoreReferral(
        private var mReferrerClient: InstallReferrerClient,
        private var cacheService: CacheService,
        private var context: Context
) {
    /**
     * Value of the referrer's "page" key that selects the inviter-details path.
     */
    val PAGE_LIVE_CLASSES = "lecture"

    fun checkReferral(){
        // A null flag counts as not yet checked.
        if (cacheService.getReferralChecked() == true) {
            return
        }
        // Set before connecting, so a failed or disconnected attempt is not retried on later
        // calls.
        cacheService.setReferralCheck(true)
        try {
            mReferrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Only OK is handled; any other response code stores nothing.
                    when (responseCode) {
                        InstallReferrerResponse.OK -> {
                            try {
                                val response: ReferrerDetails = mReferrerClient.installReferrer
                                // The raw referrer is cached even when it is blank, before any
                                // parsing.
                                cacheService.setReferrer(response.installReferrer)
                                if (response.installReferrer?.isBlank() == false) {
                                    parseUri(response.installReferrer)
                                }
                            }
                            catch (e: RemoteException) {
                                CrashlyticsWrapper.logException(e)
                            }
                            catch (e: Exception) {
                                CrashlyticsWrapper.logException(e)
                            }
                            finally {
                                // Closes the connection whether reading the referrer succeeded or
                                // threw.
                                mReferrerClient.endConnection()
                            }
                        }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }
        catch (e: SecurityException){
            Crashlytics.logException(e)
        }
    }

    private fun parseUri(referrer: String) {
        // For example, "page=lecture&inviter=42" gives ["page=lecture", "inviter=42"].
        val allData: List<String> = referrer.split("&")
        val page = getData("page", allData)
        if (page == PAGE_LIVE_CLASSES) {
            handleLectureInviterDetauils(allData)
        }
    }

    private fun handleLectureInviterDetauils(allData: List<String>) {
        try {
            // Keys missing from the referrer become empty strings instead of causing a failure.
            val inviterDetailsModel = InviterDetailsModel(
                getData("utm_source", allData),
                getData("utm_medium", allData),
                getData("inviter", allData),
                getData("feature", allData),
                getData("feature_component_id", allData)
            )
            cacheService.setInviterDetails(Gson().toJson(inviterDetailsModel))

        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
    }
    companion object {
        /**
         * Returns the text after '=' in the first pair whose name is key, or "" if none
         * is. For example, "page" in ["page=lecture"] gives "lecture".
         */
        fun getData(key: String, allData: List<String>) : String {
            var array: Array<String>

            for (data in allData) {
                if (data.substringBefore("=") == key) {
                    // Trailing empty pieces are dropped, so "inviter=" gives one piece and index 1
                    // falls back to "", while "a=b=c" gives "b".
                    array = data.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    return array.getOrElse(1) { "" }
                }
            }
            return ""
        }
    }

}
