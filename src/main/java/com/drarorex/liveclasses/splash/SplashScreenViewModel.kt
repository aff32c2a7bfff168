/*
 * Runs the splash-time version check by fetching version data and, if that response carries an
 * android block, sending a string map built from it to the update-check use case. Results leave
 * through two LiveData streams: appUpdateInfo for a successful update response and errorCodeLD for
 * any failure code. The two requests are chained, because checkAppVersion calls
 * checkIfUpdateAvailable itself. Both requests share isSplashRequestInProgress and add their
 * subscriptions to the inherited compositeDisposable.
 */
package com.drarorex.liveclasses.splash

import androidx.lifecycle.MutableLiveData
import com.drarorex.liveclasses.base.BaseViewModel
import com.drarorex.liveclasses.domain.auth.model.Android
import com.drarorex.liveclasses.domain.auth.model.AppUpdateInfo
import com.drarorex.liveclasses.domain.auth.usecase.CheckForUpdateUsecase
import com.drarorex.liveclasses.domain.auth.usecase.GetAppVersionsUseCase
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider
import javax.inject.Inject
import timber.log.Timber

class SplashScreenViewModel @Inject constructor(
    val schedulersFacade: SchedulersProvider,
    private val appVersionsUseCase: GetAppVersionsUseCase,
    private val checkForUpdateUsecase: CheckForUpdateUsecase,
) : BaseViewModel() {

    /**
     * Stops overlapping checks. It is cleared when either request fails, when the version response
     * has no android block, or when the update call returns.
     */
    var isSplashRequestInProgress = false
    /**
     * Holds either an HTTP status code or ERROR_UNKNOWN, and is exposed only through
     * getErrorCodeLD.
     */
    private val errorCodeLD = MutableLiveData<Int>()
    val ERROR_UNKNOWN = 7189
    val appUpdateInfo = MutableLiveData<AppUpdateInfo>()
    /**
     * Returns at once while a check is running, so repeated calls before a reply start no second
     * request.
     */
    fun checkAppVersion() {
        if (isSplashRequestInProgress) {
            return
        }
        isSplashRequestInProgress = true
        compositeDisposable.add(
            appVersionsUseCase.execute()
                .subscribeOn(schedulersFacade.io())
                .observeOn(schedulersFacade.ui())
                .subscribe(
                    { baseResponse ->
                        val android = baseResponse?.data?.android
                        // A missing data or android block has no status code to report, so it is
                        // posted as ERROR_UNKNOWN.
                        if (android != null) {
                            checkIfUpdateAvailable(android)
                        } else {
                            isSplashRequestInProgress = false
                            errorCodeLD.postValue(ERROR_UNKNOWN)
                        }
                    },
                    {
                        isSplashRequestInProgress = false
                        parseError(it)
                    }
                )
        )
    }

    fun getErrorCodeLD() = errorCodeLD

    fun checkIfUpdateAvailable(data: Android) {

        // Every value is a string, and a null latestVersion is sent as an empty string; the
        // app-version entry is a fixed literal.
        val requestBody = hashMapOf(
            "app-version" to 13.toString(),
            "min-version-code" to data.minVersionCode.toString(),
            "latest-version-code" to data.latestVersionCode.toString(),
            "latest-version" to (data.latestVersion ?: "")
        )
        // No schedulers are applied here, unlike the first request; postValue lets the result
        // reach observers from whichever thread emits it.
        compositeDisposable.add(
            checkForUpdateUsecase.execute(requestBody)
                .subscribe(
                    { updateResponse ->
                        isSplashRequestInProgress = false
                        appUpdateInfo.postValue(updateResponse)
                    },
                    {
                        Timber.e(it)
                        isSplashRequestInProgress = false
                        parseError(it)
                    }
                )
        )

    }

    fun parseError(it: Throwable) {
        // An HTTP failure such as a 404 reply posts 404, while any other throwable, such as a
        // network I/O error, posts ERROR_UNKNOWN.
        if (it is retrofit2.HttpException) {
            errorCodeLD.postValue(it.response()?.code())
        } else {
            errorCodeLD.postValue(ERROR_UNKNOWN)
        }
    }
}
