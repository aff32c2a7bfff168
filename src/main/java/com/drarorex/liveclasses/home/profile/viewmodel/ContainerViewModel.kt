/*
 * Runs the feedback and change-password requests for the container screens and reports them
 * through LiveData: a loading status shared by both requests, plus result events. Each call posts
 * LOADING, subscribes its use case on the IO scheduler and reports with postValue, which can be
 * called from a background thread. Change-password failures also push a message into the inherited
 * errorMsg stream.
 */
package com.drarorex.liveclasses.home.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drarorex.data.utils.Event
import com.drarorex.liveclasses.base.BaseViewModel
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.profile.model.ChangePasswordReqModel
import com.drarorex.liveclasses.domain.home.profile.usecase.ChangePasswordUseCase
import com.drarorex.liveclasses.domain.home.profile.usecase.SendFeedbackUseCase
import java.util.HashMap
import javax.inject.Inject

class ContainerViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var changePasswordUseCase: ChangePasswordUseCase

    @Inject
    lateinit var sendFeedbackUseCase: SendFeedbackUseCase

    private val isFeedbackSent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val isChangePasswordSuccess: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * One status is shared by both requests, so overlapping calls overwrite each other's state.
     */
    private val baseLoadingStatus : MutableLiveData<RequestStatus> = MutableLiveData()


    /**
     * The getters return the mutable fields typed as LiveData, so observers cannot post values
     * through them.
     */
    fun observeBaseLoadingStateChange():LiveData<RequestStatus>{
        return baseLoadingStatus
    }

    fun observeFeedbackSent(): LiveData<Event<Boolean>> {
        return isFeedbackSent
    }

    fun observeChangePassword(): LiveData<Event<Boolean>> {
        return isChangePasswordSuccess
    }

    /**
     * Send User feedback
     */
    fun sendFeedback(feedback: String) {
        // Posted before subscribing, so observers see LOADING even if the request ends at once.
        baseLoadingStatus.postValue(RequestStatus.LOADING)
        compositeDisposable.add(
            sendFeedbackUseCase
                .execute(feedback)
                .subscribeOn(schedulers.io())
                .subscribe(
                    {
                        // The status is posted before the result event.
                        baseLoadingStatus.postValue(RequestStatus.SUCCESS)
                        isFeedbackSent.postValue(Event(it))

                    },
                    {
                        // On error only the status changes: isFeedbackSent gets no value and no
                        // message is posted.
                        baseLoadingStatus.postValue(RequestStatus.FAILED)

                    }
                )
        )
    }

    /**
     * Change Password
     */
    fun changePassword(hasPassword: Boolean, password: String, newPassword: String) {

        val params = HashMap<String, String>()

        // The current password is sent only for accounts that have one. For example, hasPassword
        // false yields just new_password and retype_password.
        if (hasPassword) {
            params["password"] = password
        }

        params["new_password"] = newPassword
        // The retype field is filled from the same value, so it always matches new_password in the
        // request.
        params["retype_password"] = newPassword

        baseLoadingStatus.postValue(RequestStatus.LOADING)

        compositeDisposable.add(
            changePasswordUseCase.execute(
                ChangePasswordReqModel(
                    hasPassword,
                    params
                )
            ).subscribeOn(
                schedulers.io()
            )
                .subscribe(
                    {

                        if (it.isSuccess) {
                            isChangePasswordSuccess.postValue(Event(true))
                            baseLoadingStatus.postValue(RequestStatus.SUCCESS)
                        } else {
                            isChangePasswordSuccess.postValue(Event(false))
                            // Shows the first field error that is present, checking old, then new,
                            // then confirm. If none is set, an empty string is posted.
                            errorMsg.postValue(Event(
                                it.oldPasswordError
                                    ?: it.newPasswordError ?: it.confirmNewPasswordError ?: ""))
                            baseLoadingStatus.postValue(RequestStatus.FAILED)

                        }

                    },
                    {
                        // Stream errors are reported like rejected changes, using the throwable's
                        // localized message or an empty string.
                        isChangePasswordSuccess.postValue(Event(false))
                        baseLoadingStatus.postValue(RequestStatus.FAILED)
                        errorMsg.postValue(Event(it.localizedMessage ?: "")) }

                )
        )
    }


}
