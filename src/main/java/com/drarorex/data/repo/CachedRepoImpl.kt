/*
 * Exposes a synchronous CacheService as the RxJava Completable and Single contract of CacheRepo,
 * so cached session, token and user data can be chained with network calls. Writes go through
 * Completable.fromAction, so nothing is stored until a subscriber subscribes, and an exception
 * from the service reaches onError. Reads call the service at once, when the method is invoked,
 * and wrap the result that is already known. The OTP status methods never touch the cache.
 */
package com.drarorex.data.repo

import com.drarorex.data.service.CacheService
import com.drarorex.liveclasses.domain.auth.model.Country
import com.drarorex.liveclasses.domain.home.profile.model.UserModel
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CachedRepoImpl @Inject constructor(private val cacheService: CacheService) : CacheRepo {
    override fun saveUserProfile(userModel: UserModel): Completable {
        return Completable.fromAction {
            cacheService.saveProfile(userModel)
        }
    }

    /**
     * The cache is read when this method is called, not on subscription; a null profile becomes an
     * error Single carrying "no profile found", so subscribers must handle onError when nothing
     * has been cached.
     */
    override fun getUserProfile(): Single<UserModel> {
        return cacheService.getProfile()?.let { it -> Single.just(it) }
                ?: Single.error(Throwable("no profile found"))
    }

    /**
     * cacheService.logout() runs as soon as this method is called, even if the returned Single is
     * never subscribed; the Single only replays its Boolean result.
     */
    override fun logout(): Single<Boolean> {
        return Single.just(cacheService.logout())
    }


    override fun saveRefreshToken(token: String?): Completable {
        return Completable.fromAction {
            cacheService.saveRefreshToken(token)
        }
    }

    override fun isUserLoggedIn(): Single<Boolean> {
        return Single.just(cacheService.isUserLoggedIn())
    }

    /**
     * Reads the same stored value as getAccessToken, but passes it on unchanged, whereas
     * getAccessToken turns a null into an empty string.
     */
    override fun getAuthToken(): Single<String> {
        return Single.just(cacheService.getAccessToken())
    }

    override fun getRefreshToken(): Single<String> {
        return Single.just(cacheService.getRefreshToken())
    }

    override fun saveAccessToken(token: String?): Completable {
        return Completable.fromAction {
            cacheService.saveAccessToken(token)
        }
    }

    override fun getAccessToken(): Single<String> {
        // The Elvis operator makes a missing token arrive as an empty string, because Single.just
        // does not accept null.
        return Single.just(cacheService.getAccessToken() ?: "")
    }

    override fun savePhone(phone: String?): Completable {
        return Completable.fromAction {
            cacheService.savePhone(phone)
        }
    }

    override fun getPhone(): Single<String> {
        return Single.just(cacheService.getPhone())
    }

    override fun saveCountry(country: Country?): Completable {
        return Completable.fromAction {
            cacheService.saveCountry(country)
        }
    }

    override fun getCountry(): Single<Country> {
        return Single.just(cacheService.getCountry())
    }

    override fun getCountryCode(): Single<String> {
        return Single.just(cacheService.getCountryCode())
    }

    override fun setOtpSentStatus(status: Boolean?): Completable {
        // The status is not stored
        return Completable.complete()
    }

    override fun getOtpSentStatus(): Single<Boolean> {
        // Always reports the OTP as sent
        return Single.just(true)
    }

    override fun setOtpVerifiedStatus(status: Boolean?): Completable {
        // The status is not stored
        return Completable.complete()
    }

    override fun getOtpVerifiedStatus(): Single<Boolean> {
        // Always reports the OTP as verified
        return Single.just(true)
    }

    override fun saveAdminSessionId(adminSessionId: String?): Completable {
        return Completable.fromAction {
            cacheService.saveAdminSessionId(adminSessionId)

        }
    }

    override fun getAdminSessionId(): Single<String> {
        return Single.just(cacheService.getAdminSessionId())
    }

    override fun saveJwtTokenData(jwtToken: String?): Completable {
        return Completable.fromAction {
            cacheService.saveJwtToken(jwtToken)

        }
    }

    override fun getJwtToken(): Single<String> {
        return Single.just(cacheService.getJwtToken())
    }

    override fun saveWebSocketUrl(webSocketUrl: String?): Completable {
        return Completable.fromAction {
            cacheService.saveWebSocketBaseUrl(webSocketUrl)

        }
    }

    override fun getWebSocketUrl(): Single<String> {
        return Single.just(cacheService.getWebSocketBaseUrl())
    }

    /**
     * Saved with saveFCMRegisteredFlag and read back by getIsCMRegistered through
     * getIsFCMRegistered on the same service.
     */
    override fun saveIsFCMRegisred(isRegistere: Boolean): Completable {
        return Completable.fromAction {
            cacheService.saveFCMRegisteredFlag(isRegistere)

        }
    }

    override fun getIsCMRegistered(): Single<Boolean> {
        return Single.just(cacheService.getIsFCMRegistered())
    }

    override fun saveIsHomeCoachMarkConsumed(isConsumed: Boolean): Completable {
        return Completable.fromAction {
            cacheService.saveIsHomeScreenCoachMarkUsed(isConsumed)

        }
    }

    override fun getIsHomeCoachMarkConsumed(): Single<Boolean> {
        return Single.just(cacheService.getIsHomeScreenCoachMarkUsed())

    }

    override fun getInviterdetails(): Single<String> {
        // As with getAccessToken, a null stored value is emitted as an empty string, so
        // subscribers check for emptiness rather than null.
        return Single.just(cacheService.getInviterDetails() ?: "")

    }

    override fun setInviterdetails(inviterDetails: String?): Completable {
        return Completable.fromAction {
            cacheService.setInviterDetails(inviterDetails)

        }
    }
}
