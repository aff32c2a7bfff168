/*
 * Keeps session credentials, the user's profile and country, and several flags in a key-value
 * store reached through CacheManager, with every key's text read from Android string resources.
 * Profile and country are stored as JSON written and parsed with Gson. Writing an access token and
 * logging out are the two points that change login state. On such a change, both clear the cached
 * JWT and web-socket base URL and then push true or false into the login PublishProcessor, so
 * subscribers hear about sign-in and sign-out.
 */
package com.drarorex.data.service

import android.content.Context
import com.google.gson.Gson
import com.drarorex.data.R
import com.drarorex.data.helper.CacheManager
import com.drarorex.liveclasses.domain.auth.model.Country
import com.drarorex.liveclasses.domain.home.profile.model.UserModel
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject

/**
 * Keys are resource strings, so changing a resource's text changes the key, and values saved under
 * the old text are no longer read back.
 */
class CacheService @Inject constructor(
    private val context: Context, private val gson: Gson,
    private val cacheManager: CacheManager, private val loginEvent: PublishProcessor<Boolean>
) {
    /*Access Token*/
    fun isUserLoggedIn(): Boolean {
        val accessToken = getAccessToken()
        // A stored token that is empty or only whitespace counts as logged out, the same as no
        // token at all.
        return !(accessToken == null || accessToken.isBlank())
    }

    fun getAccessToken(): String? {
        return cacheManager.getString(context.getString(R.string.access_token))
    }

    fun getRefreshToken(): String? {
        return cacheManager.getString(context.getString(R.string.refresh_token))
    }

    /**
     * The profile is kept as JSON, and getProfile parses it back, so UserModel fields must stay
     * readable by Gson.
     */
    fun saveProfile(user: UserModel) {
        return cacheManager.setString(context.getString(R.string.user_profile), gson.toJson(user))
    }

    fun getProfile(): UserModel? {
        return gson.fromJson(
            cacheManager.getString(context.getString(R.string.user_profile)),
            UserModel::class.java
        )
    }

    fun saveAccessToken(token: String?) {
        // This is computed before the token is written, because afterwards isUserLoggedIn would
        // already see the new token. It is true only on the change from no usable token to a
        // non-blank one. Example: with null stored and token "abc" it is true; a refresh while a
        // token already exists gives false, so no login event fires.
        val isLoggedIn = !isUserLoggedIn() && !token.isNullOrBlank()
        cacheManager.setStringNow(context.getString(R.string.access_token), token)
        // On a fresh login, any JWT and web-socket URL from an earlier session are wiped before
        // subscribers are told.
        if (isLoggedIn) {
            saveWebSocketBaseUrl(null)
            saveJwtToken(null)
            loginEvent.onNext(true)
        }
    }

    fun saveRefreshToken(token: String?) {
        return cacheManager.setString(context.getString(R.string.refresh_token), token)
    }

    /*User details*/
    fun savePhone(phone: String?) {
        cacheManager.setString(context.getString(R.string.phone), phone)
    }

    fun getPhone(): String? {
        return cacheManager.getString(context.getString(R.string.phone))
    }

    fun saveCountry(country: Country?) {
        cacheManager.setString(context.getString(R.string.country), gson.toJson(country))
    }

    fun getCountry(): Country {
        return gson.fromJson(
            cacheManager.getString(context.getString(R.string.country)),
            Country::class.java
        )
    }

    fun getCountryCode(): String? {
    // This parses the whole stored country to read only its code; a null parse result gives null
    // through the safe call instead of throwing.
    return gson.fromJson(
            cacheManager.getString(context.getString(R.string.country)),
            Country::class.java
        )?.code
    }

    /*Clears the user credentials saved in shared preferences.*/
    fun logout(): Boolean{
        cacheManager.clearPrefs(true)
        // The `!` applies to the Boolean that also passes through unchanged, so this returns true
        // when no usable access token remains after clearing. The side effects run only in that
        // case; if a token survives, it returns false and emits nothing.
        return !isUserLoggedIn().also { userLoggedIn ->
            if (!userLoggedIn) {
                saveWebSocketBaseUrl(null)
                saveJwtToken(null)
                loginEvent.onNext(false)
            }
        }
    }

    fun saveAdminSessionId(adminSessionId: String?) {
        return cacheManager.setString(context.getString(R.string.admin_session_id), adminSessionId)
    }

    fun getAdminSessionId(): String? {
        return cacheManager.getString(context.getString(R.string.admin_session_id))
    }

    /**
     * Like the access token, this is written with setStringNow, and it is reset to null by both
     * saveAccessToken and logout.
     */
    fun saveJwtToken(jwtToken: String?) = cacheManager.setStringNow(context.getString(R.string.jwt_access_token), jwtToken)

    fun getJwtToken(): String? {
        return cacheManager.getString(context.getString(R.string.jwt_access_token))
    }

    fun saveWebSocketBaseUrl(webSocketBaseUrl: String?) = cacheManager.setStringNow(
        context.getString(R.string.web_socket_base_url), webSocketBaseUrl
    )

    fun getWebSocketBaseUrl(): String? {
        return cacheManager.getString(context.getString(R.string.web_socket_base_url))
    }

    /**
     * Saves whether the device is registered with FCM
     */
    fun saveFCMRegisteredFlag(isRegistered: Boolean) {
        cacheManager.setBoolean(context.getString(R.string.is_fcm_registered), isRegistered)
    }

    fun getIsFCMRegistered(): Boolean? {
        return cacheManager.getBoolean(context.getString(R.string.is_fcm_registered), false)
    }

    fun getIsHomeScreenCoachMarkUsed(): Boolean? {
        return cacheManager.getBoolean(
            context.getString(R.string.is_home_screen_coach_mark_used),
            false
        )
    }

    fun saveIsHomeScreenCoachMarkUsed(isUsed: Boolean) {
        cacheManager.setBoolean(context.getString(R.string.is_home_screen_coach_mark_used), isUsed)
    }

    fun getReferralChecked() : Boolean? {
        return cacheManager.getBoolean(context.getString(R.string.verified_refferal_key),false)
    }

    fun setReferralCheck(isChecked : Boolean) {
        return cacheManager.setBoolean(context.getString(R.string.verified_refferal_key),isChecked)
    }

    /**
     * The referrer and inviter are stored as raw strings, unlike the profile and country, which
     * are JSON.
     */
    fun setReferrer(referrer : String) {
        return cacheManager.setString(context.getString(R.string.referer_details),referrer)
    }

    fun getReferrer() : String? {
        return cacheManager.getString(context.getString(R.string.referer_details))
    }

    fun getInviterDetails(): String? {
        return cacheManager.getString(context.getString(R.string.inviter_details))
    }

    fun setInviterDetails(inviter: String?) {
        return cacheManager.setString(context.getString(R.string.inviter_details), inviter)
    }
}
