package com.drarorex.liveclasses.base

import androidx.lifecycle.Observer
import com.drarorex.liveclasses.domain.socketio.ISocket

/**
 * Calls onSocketConnect each time the shared socket reports a connection while the view exists.
 */
abstract class BaseSocketFragment<VM : BaseSocketViewModel> : DaggerBaseFragment<VM>() {

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
        viewModel.socketStateLv.observe(viewLifecycleOwner, Observer {
            if (it == ISocket.SocketState.EVENT_CONNECT) onSocketConnect()
        })
    }

    open fun onSocketConnect() {}
}
