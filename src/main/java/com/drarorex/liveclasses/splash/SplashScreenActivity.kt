/*
 * Startup screen that asks the view model for version info, then either starts the Play in-app
 * update flow or opens HomeActivity after a two-second delay. Control runs fetchData, then
 * checkAppVersion, then the appUpdateInfo LiveData observer, then checkForUpdate, and then either
 * checkForPlayStoreUpdate or navigateHomeActivity. An error code from the view model shows the
 * failure layout instead; its retry button hides it and calls fetchData again. The update flow's
 * result returns through onActivityResult, which reads the same LiveData value to choose between
 * finishing and continuing.
 */
package com.drarorex.liveclasses.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.data.service.CacheService
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseActivity
import com.drarorex.liveclasses.domain.auth.model.AppUpdateInfo
import com.drarorex.liveclasses.extensions.isOnline
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.home.HomeActivity
import com.drarorex.liveclasses.utils.PlayStoreReferral

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.random.Random

import timber.log.Timber

class SplashScreenActivity : BaseActivity<SplashScreenViewModel>() {

    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult, so both sides must use
     * this same value.
     */
    private val REQUEST_CODE_APP_UPDATE:Int = 8

    /**
     * Read only in onStart, so it must be injected by then; a lateinit property throws if it is
     * read before it is set.
     */
    @Inject
    lateinit var cacheService: CacheService


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        // Starts the version check as soon as the activity is created; the answer arrives later
        // through the LiveData observers.
        fetchData()
    }

    override fun getViewModelInstance(): SplashScreenViewModel {
        val viewModelFactory = viewModelFactory
        return ViewModelProviders.of(this, viewModelFactory).get(SplashScreenViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_splash_screen
    }

    fun navigateHomeActivity(){
        // The 2000 ms delay keeps the splash visible. If two posts are queued, the first one calls
        // finish, so the second sees isFinishing and does nothing; this prevents a second
        // HomeActivity from opening.
        Handler().postDelayed({
            if (!isFinishing) {
                val intent = Intent(this@SplashScreenActivity, HomeActivity::class.java)
                startActivity(intent)
                finish()
            }
        }, 2000)
    }


    override fun setUpView() {
        super.setUpView()
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
        // A null value also reaches checkForUpdate, which treats it as "no update" and goes to
        // Home.
        viewModel.appUpdateInfo.observe(this,
            Observer<AppUpdateInfo> { appUpdateInfo ->
                checkForUpdate(appUpdateInfo)
            })

        viewModel.getErrorCodeLD().observe(this, Observer<Int> { onError(it)})
    }

    override fun observeClickEvents() {
        super.observeClickEvents()
        val view = findViewById<View>(R.id.requestFailureLayout).findViewById<AppCompatTextView>(R.id.retryBTv)
        // throttleFirst lets the first tap through and drops further taps within the
        // throttle_click window, so one burst of taps cannot start two checks.
        RxView.clicks(view)
            .throttleFirst(
                resources.getInteger(R.integer.throttle_click).toLong(),
                TimeUnit.MILLISECONDS
            )
            .subscribe({
                // Hides the layout before refetching, so a new error shows it again with fresh
                // text.
                hideErrorLayout()
                fetchData()
            },{

            })
    }

    private fun fetchData() {
        viewModel.checkAppVersion()
    }

    /**
     * The code value itself is unused; every error shows the same layout, worded by connectivity.
     */
    fun onError(it:Int?){
        setErrorValues()
    }

    private fun checkForPlayStoreUpdate(updateType: Int) {
        // Both listeners are attached to the same Task, so one of them runs depending on the
        // outcome of the Play query.
        val appUpdateManager = AppUpdateManagerFactory.create(this@SplashScreenActivity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener(OnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                // The update UI's outcome comes back in onActivityResult under
                // REQUEST_CODE_APP_UPDATE. When no update is available or the type is not allowed,
                // Home opens instead, even for a forced update.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateType,
                    this@SplashScreenActivity,
                    REQUEST_CODE_APP_UPDATE
                )
            }
            else{
                navigateHomeActivity()
            }
        })
        appUpdateInfoTask.addOnFailureListener(OnFailureListener { result ->
            Timber.i(result.localizedMessage)
            // If the Play query itself fails, an optional (FLEXIBLE) check still continues to
            // Home, while a forced (IMMEDIATE) one closes the splash.
            if(updateType == AppUpdateType.FLEXIBLE)
                navigateHomeActivity()
            else
                finish()
        })
    }

    private fun checkForUpdate(appUpdateInfo: AppUpdateInfo?) {
        // forceUpdate is checked before updateAvailable, so a forced update always takes the
        // IMMEDIATE path.
        if(appUpdateInfo != null && appUpdateInfo.forceUpdate){
            checkForPlayStoreUpdate(AppUpdateType.IMMEDIATE)
        }
        else if (appUpdateInfo != null && appUpdateInfo.updateAvailable){
            // Optional updates are only offered on a random subset of launches
            val randomNumber = (System.currentTimeMillis() % 20) == Random.nextLong(0L, 20L)
            if(randomNumber)
                checkForPlayStoreUpdate(AppUpdateType.FLEXIBLE)
            else
                navigateHomeActivity()
        }
        else
            navigateHomeActivity()
    }

    private fun setErrorValues(){
        // The texts tell a request failure while online apart from a missing connection.
        if(isOnline()) {
            findViewById<View>(R.id.requestFailureLayout)?.findViewById<AppCompatTextView>(R.id.offline_tv)
                ?.setText(resources.getString(R.string.something_went_wrong))

            findViewById<View>(R.id.requestFailureLayout)?.findViewById<AppCompatTextView>(R.id.connection_error_msg_tv)
                ?.setText(resources.getString(R.string.something_went_wrong_sub_msg))
        }
        else{
            findViewById<View>(R.id.requestFailureLayout)?.findViewById<AppCompatTextView>(R.id.offline_tv)
                ?.setText(resources.getString(R.string.error_no_internet_connection_message))

            findViewById<View>(R.id.requestFailureLayout)?.findViewById<AppCompatTextView>(R.id.connection_error_msg_tv)
                ?.setText(resources.getString(R.string.connection_error_message))
        }
        // Runs in both branches, so any error leaves the failure layout visible until retry hides
        // it.
        showErrorLayout()
    }

    private fun showErrorLayout(){
        val view = findViewById<View>(R.id.requestFailureLayout)
        view?.show()

    }

    private fun hideErrorLayout(){
        val view = findViewById<View>(R.id.requestFailureLayout)
        view?.remove()
    }

    /**
     * A non-OK result closes or continues depending on forceUpdate; an accepted optional update
     * continues to Home.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_APP_UPDATE -> {
                if (resultCode != Activity.RESULT_OK) {
                    // If the LiveData holds no value, a non-OK result does nothing and the splash
                    // stays open.
                    viewModel.appUpdateInfo.value?.let { appUpdateInfo ->
                        if (appUpdateInfo.forceUpdate) {
                            finish()
                        }
                        else
                            navigateHomeActivity()
                    }
                }
                else if (viewModel.appUpdateInfo.value?.forceUpdate != true) {
                    // On RESULT_OK, a forced update leaves the splash as it is, and only an
                    // optional one continues to Home.
                    navigateHomeActivity()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the referral check repeats each time the activity returns to
        // the foreground, with a fresh client each time.
        checkPlayStoreRefferal()
    }

    private fun checkPlayStoreRefferal(){
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        PlayStoreReferral(referrerClient, cacheService, this).checkReferral()
    }
}
