package com.drarorex.data.extensions

import io.reactivex.disposables.CompositeDisposable

/**
 * Disposes the container if present and not yet disposed; a null receiver does nothing.
 */
fun CompositeDisposable?.checkAndDispose() {
    if (this != null) {
        if (!this.isDisposed) {
            this.dispose()
        }
    }
}
