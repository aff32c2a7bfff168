/*
 * Loads the user's profile for the profile screen and handles logout. fetchUserData reads the
 * cached profile and then always asks the server, and both results go through onUserProfile, which
 * rebuilds the option list and posts the user and SUCCESS. The shared `state` moves to LOADING
 * only before the first success and never drops from SUCCESS to FAILED. Logout drives
 * loaderLogoutLiveData from LOADING to SUCCESS and then back to null, and raises a one-shot
 * logged-out Event. clearTokenCredentials separately publishes the stored access token as an
 * Event.
 */
package com.drarorex.liveclasses.home.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.drarorex.data.utils.Event
import com.drarorex.liveclasses.base.BaseViewModel
import com.drarorex.liveclasses.domain.auth.usecase.GetAccessTokenUseCase
import com.drarorex.liveclasses.domain.auth.usecase.LogoutUseCase
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.model.ProfileOptionModel
import com.drarorex.liveclasses.domain.home.profile.model.UserModel
import com.drarorex.liveclasses.domain.home.profile.usecase.FetchUserProfileApiDataUseCase
import com.drarorex.liveclasses.domain.home.profile.usecase.SendFeedbackUseCase
import com.drarorex.liveclasses.domain.home.profile.usecase.UserCachedProfileUseCase
import com.drarorex.liveclasses.home.profile.mapper.UserProfileMapper

import dagger.Lazy

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class ProfileFragmentViewModel @Inject constructor(
    private val fetchUserProfileDataUseCase: FetchUserProfileApiDataUseCase,
    private val userProfileMapper: Lazy<UserProfileMapper>,
    private val getAccessTokenUseCase: GetAccessTokenUseCase
) : BaseViewModel() {


    /**
     * Once this is SUCCESS, later loads never set LOADING or FAILED, so a failed refresh keeps
     * showing the cached profile.
     */
    internal val state = MutableLiveData<RequestStatus>()
    internal val userData = MutableLiveData<UserModel>()
    /**
     * Not observable by itself: it is refilled before userData is posted, so an observer of
     * userData sees the matching options.
     */
    internal val userOptions = ArrayList<ProfileOptionModel>()

    @Inject
    lateinit var cachedProfileUseCase: UserCachedProfileUseCase

    @Inject
    lateinit var sendFeedbackUseCase: SendFeedbackUseCase
    private val isLoggedOutLd = MutableLiveData<Event<Boolean>>()
    private val accessTokenLiveData = MutableLiveData<Event<String>>()
    internal val loaderLogoutLiveData = MutableLiveData<RequestStatus>()

    @Inject
    lateinit var getLogoutUseCase: LogoutUseCase


    internal fun fetchUserData() {
        // The loader is shown only until the first profile arrives; refreshing an already loaded
        // screen is silent.
        if (state.value != RequestStatus.SUCCESS)
            state.postValue(RequestStatus.LOADING)
        // Show the cached profile first, then refresh it from the server either way
        compositeDisposable.add(cachedProfileUseCase.execute()
            .subscribeOn(schedulers.ui())
            .subscribe(
                {
                    onUserProfile(it!!)
                    fetchProfileFromServer()
                },
                {
                    // A cache error still leads to the server fetch, so a missing cache only skips
                    // the early display.
                    fetchProfileFromServer()
                }
            )

        )
    }

    private fun fetchProfileFromServer() {
        compositeDisposable.add(
            fetchUserProfileDataUseCase.execute()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe({ onUserProfile(it) }, {
                    Timber.d(it.toString())
                    // For example, if the cache already produced a profile, a network error here
                    // is only logged.
                    if (state.value != RequestStatus.SUCCESS)
                        state.postValue(RequestStatus.FAILED)
                })
        )
    }

    /**
     * Both the cache and server paths end here, so the server result replaces the cached one. The
     * lazy mapper is first created on the first profile.
     */
    private fun onUserProfile(user: UserModel) {
        userOptions.clear()
        userOptions.addAll(userProfileMapper.get().toUserProfileDataModel(user.hasPassword))
        userData.postValue(user)
        // postValue is used because the server path runs on the computation scheduler.
        state.postValue(RequestStatus.SUCCESS)
    }


    internal fun observeLoggedOut(): LiveData<Event<Boolean>> {
        return isLoggedOutLd
    }

    internal fun observeLogoutFCM(): LiveData<Event<String>> {
        return accessTokenLiveData
    }


    internal fun observeLogoutLiveData(): LiveData<RequestStatus> {
        return loaderLogoutLiveData
    }

    /**
     * blockingGet waits on the calling thread. Any error is only logged, and a null token posts
     * nothing.
     */
    internal fun clearTokenCredentials() {
        try {
            val accessToken = getAccessTokenUseCase.execute().blockingGet()
            accessToken?.let { accessTokenLiveData.postValue(Event(it)) }
        } catch (e: Exception) {
            Timber.v(e)
        }
    }


    internal fun logout() {
        loaderLogoutLiveData.postValue(RequestStatus.LOADING)
        compositeDisposable.add(
            getLogoutUseCase
                .execute()
                .delay(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(
                    {
                        // setValue applies at once on the ui scheduler. Clearing it to null right
                        // after means an observer that attaches later gets null instead of a stale
                        // SUCCESS.
                        loaderLogoutLiveData.value = RequestStatus.SUCCESS
                        isLoggedOutLd.postValue(Event(it))
                        loaderLogoutLiveData.value = null
                    },
                    {
                        // Failure leaves isLoggedOutLd untouched, so no logged-out event is
                        // raised.
                        loaderLogoutLiveData.postValue(RequestStatus.FAILED)
                    })
        )

    }
}
