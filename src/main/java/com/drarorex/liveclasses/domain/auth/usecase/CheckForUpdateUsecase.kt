package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.auth.model.AppUpdateInfo
import com.drarorex.liveclasses.domain.base.usecases.SingleUseCaseWithParams

import io.reactivex.Single

import javax.inject.Inject

/**
 * Works only from the given map, and the result is built eagerly when execute is called, not on
 * subscription.
 */
class CheckForUpdateUsecase @Inject constructor() : SingleUseCaseWithParams<HashMap<String, String>, AppUpdateInfo> {
  override fun execute(params: HashMap<String, String>): Single<AppUpdateInfo> {
    // All four keys must be present, or !! throws inside execute before any Single exists. For
    // example, app-version "3", latest-version-code "5" and min-version-code "2" give
    // updateAvailable true and forceUpdate false.
    val appUpdateInfo = AppUpdateInfo(false, false, latestVersion = params["latest-version"]!!)
    if (params["app-version"]!! < params["latest-version-code"]!!) appUpdateInfo.updateAvailable = true
    if (params["app-version"]!! < params["min-version-code"]!!) appUpdateInfo.forceUpdate = true

    return Single.just(appUpdateInfo)
  }
}
