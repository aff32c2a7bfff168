/*
 * Shared ViewModel base: injected login use case and event stream, one CompositeDisposable that
 * onCleared empties, and one-shot error messages exposed as LiveData.
 */
package com.drarorex.liveclasses.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarorex.data.utils.Event
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject

/**
 * Base view model holding shared disposables, login state and error messages
 */
abstract class BaseViewModel : ViewModel() {

    @Inject
    lateinit var loggedInUseCase: IsLoggedInUseCase

    @Inject
    lateinit var loginEvents: PublishProcessor<Boolean>

    @Inject
    lateinit var schedulers: SchedulersProvider

    protected val compositeDisposable: CompositeDisposable = CompositeDisposable()
    protected val errorMsg = MutableLiveData<Event<String>>()

    /**
     * Blocks the calling thread until the use case answers; a null result or any thrown error
     * counts as logged out.
     */
    fun checkLogin(): Boolean = try {
        loggedInUseCase.execute().blockingGet() ?: false
    } catch (ex: Throwable) {
        false
    }

    fun observeErrorMsg(): LiveData<Event<String>> {
        return errorMsg
    }

    protected fun sendErrorMsg(msg: String?) {
        // A null message becomes an empty string; postValue lets background threads report errors.
        errorMsg.postValue(Event(msg ?: ""))
    }

    /**
     * Each call adds another subscription, so repeated calls deliver each event to onLoginEvents
     * more than once; stream errors are dropped.
     */
    fun subscribeLoginEvents() {
        compositeDisposable.add(loginEvents.subscribeOn(schedulers.io())
                .subscribe({ onLoginEvents(it) }, {  }))
    }

    open fun onLoginEvents(isLoggedIn: Boolean) {

    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
