/*
 * Declares local storage for session data: tokens, admin session, country, user profile, phone,
 * flags and the web socket URL. Reads return Single and writes return Completable, so a save
 * signals only success or failure. Most setters accept null. The exceptions are saveUserProfile
 * and the Boolean flags saveIsFCMRegisred and saveIsHomeCoachMarkConsumed.
 */
package com.drarorex.liveclasses.domain.repo

import com.drarorex.liveclasses.domain.auth.model.Country
import com.drarorex.liveclasses.domain.home.profile.model.UserModel

import io.reactivex.Completable
import io.reactivex.Single

interface CacheRepo {

    /**
     * getAuthToken and getCountryCode have no save counterpart in this interface.
     */
    fun getAuthToken(): Single<String>

    fun getAccessToken(): Single<String>
    fun getAdminSessionId(): Single<String>
    fun getCountry(): Single<Country>
    fun getUserProfile(): Single<UserModel>

    fun saveAccessToken(token: String?): Completable
    fun saveAdminSessionId(adminSessionId: String?): Completable
    fun saveCountry(country: Country?): Completable
    fun saveUserProfile(userModel: UserModel): Completable

    /**
     * Both of these return a Boolean inside a Single rather than a Completable.
     */
    fun logout(): Single<Boolean>
    fun isUserLoggedIn(): Single<Boolean>
    fun saveIsFCMRegisred(isRegistered: Boolean): Completable
    fun getIsCMRegistered(): Single<Boolean>

    fun saveJwtTokenData(jwtToken: String?): Completable
    fun getJwtToken(): Single<String>

    /**
     * A plain Boolean here, while the OTP status setters below take a nullable Boolean.
     */
    fun saveIsHomeCoachMarkConsumed(isConsumed: Boolean): Completable
    fun getIsHomeCoachMarkConsumed(): Single<Boolean>

    fun getInviterdetails(): Single<String>
    fun setInviterdetails(inviterDetails: String?): Completable

    fun saveRefreshToken(token: String?): Completable
    fun getRefreshToken(): Single<String>

    fun saveWebSocketUrl(webSocketUrl: String?): Completable
    fun getWebSocketUrl(): Single<String>

    fun savePhone(phone: String?): Completable
    fun getPhone(): Single<String>

    fun getCountryCode(): Single<String>

    fun getOtpSentStatus(): Single<Boolean>
    fun setOtpSentStatus(status: Boolean?): Completable

    fun getOtpVerifiedStatus(): Single<Boolean>
    fun setOtpVerifiedStatus(status: Boolean?): Completable
}
