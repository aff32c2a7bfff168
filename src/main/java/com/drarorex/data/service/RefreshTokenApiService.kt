/*
 * Declares a Retrofit form-encoded POST that sends the given fields and returns the parsed
 * AccessTokenRefresh as a Single.
 */
package com.drarorex.data.service

import com.drarorex.liveclasses.domain.auth.model.AccessTokenRefresh
import io.reactivex.Single
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RefreshTokenApiService {
    @FormUrlEncoded
    @POST("oauth/access_token/")
    fun refreshToken(@FieldMap params: Map<String, String>): Single<AccessTokenRefresh>
}
