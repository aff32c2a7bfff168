/*
 * Exposes the socket connection state to views as LiveData, fed by a subscription that starts once
 * the injector calls observeSocketState.
 */
package com.drarorex.liveclasses.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drarorex.liveclasses.domain.socketio.ISocket
import com.drarorex.liveclasses.domain.socketio.usecase.GetSocketStateUseCase
import javax.inject.Inject

abstract class BaseSocketViewModel : BaseViewModel() {

    private val socketState = MutableLiveData<ISocket.SocketState>()

    val socketStateLv: LiveData<ISocket.SocketState> = socketState

    /**
     * Runs during injection, after the inherited schedulers field is set; postValue is used
     * because states arrive on the io scheduler, and stream errors are ignored.
     */
    @Inject
    fun observeSocketState(socketStateUseCase: GetSocketStateUseCase) {
        compositeDisposable.add(socketStateUseCase
                .execute()
                .subscribeOn(schedulers.io())
                .subscribe({ socketState.postValue(it) }, {}))
    }
}
