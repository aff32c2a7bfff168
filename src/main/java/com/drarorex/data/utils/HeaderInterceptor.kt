/*
 * OkHttp interceptor that adds the device-info map as headers on every request. It also adds an
 * OAuth Authorization header when a non-blank access token is stored and the request has no
 * Authorization header yet.
 */
package com.drarorex.data.utils

import com.drarorex.data.service.CacheService
import com.drarorex.liveclasses.domain.repo.DeviceRepo

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
    private val deviceRepo: DeviceRepo,
    private val cacheService: CacheService
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val builder: Request.Builder = request.newBuilder()
        val headerMap = deviceRepo.getGeneralDeviceInfo(true)
        // An Authorization header already on the request is left alone, for example one set by
        // UserTokenAuthenticator on a retry.
        if (!cacheService.getAccessToken().isNullOrBlank() && request.header("Authorization")
                .isNullOrBlank()
        ) {
            headerMap["Authorization"] = "OAuth ${cacheService.getAccessToken()!!}"
        }
        // addHeader appends rather than replaces, so a key already present on the request is sent
        // twice.
        for ((key, value) in headerMap) {
            builder.addHeader(key, value)
        }

        return chain.proceed(builder.build())
    }

}
