package com.drarorex.data.di

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * Forwards each OkHttp log line to Timber at debug level.
 */
private object TimberLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.d(message)
    }

}
