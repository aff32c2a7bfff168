/*
 * OkHttp authenticator that runs when a request to BASE_URL is challenged. It exchanges the stored
 * refresh token for new tokens, saves them, and retries the request with the new OAuth header. If
 * no refresh token is stored, or no access token comes back, it logs out and returns null, so no
 * retry happens.
 */
package com.drarorex.data.utils

import com.drarorex.data.di.BASE_URL
import com.drarorex.data.service.CacheService
import com.drarorex.data.service.RefreshTokenApiService
import com.drarorex.liveclasses.domain.repo.DeviceRepo

import java.io.IOException

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class UserTokenAuthenticator(
    private val refreshTokenService: RefreshTokenApiService,
    private val cacheService: CacheService,
    private val deviceRepo: DeviceRepo
) : Authenticator {

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // No need to intercept/refresh token if the request was not made for Drarorex server
        if (!response.request().url().toString().startsWith(BASE_URL)) {
            // Requests to other hosts are not retried, with no token refresh.
            return null
        }
        val refreshToken: String? = cacheService.getRefreshToken()
        // With no refresh token there is nothing to exchange, so the session is cleared and the
        // failed response goes to the caller.
        if (refreshToken.isNullOrBlank()) {
            cacheService.logout()
            return null
        }

        // The refresh call sends the same device info used as request headers, plus grant_type and
        // refresh_token.
        val params = deviceRepo.getGeneralDeviceInfo(true)
        params["grant_type"] = "refresh_token"
        params["refresh_token"] = refreshToken
        // blockingGet holds this OkHttp thread until the refresh finishes. If the refresh call
        // fails, the error is thrown out of authenticate and logout is not called.
        val dto = refreshTokenService.refreshToken(params).blockingGet()
        if (!dto.accessToken.isNullOrBlank()) {
            cacheService.saveAccessToken(dto.accessToken)
            cacheService.saveRefreshToken(dto.refreshToken)
            // removeHeader comes before addHeader so the retried request carries exactly one
            // Authorization header.
            return response.request().newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", "OAuth ${dto.accessToken!!}")
                .build()
        }
        cacheService.logout()
        return null
    }
}
