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
    // All four keys must be present, or !! throws inside execute before any Single exists. The
    // codes are compared as numbers: for example, app-version "13", latest-version-code "100" and
    // min-version-code "8" give updateAvailable true and forceUpdate false.
    val appUpdateInfo = AppUpdateInfo(false, false, latestVersion = params["latest-version"]!!)
    if (params["app-version"]!!.toInt() < params["latest-version-code"]!!.toInt()) appUpdateInfo.updateAvailable = true
    if (params["app-version"]!!.toInt() < params["min-version-code"]!!.toInt()) appUpdateInfo.forceUpdate = true

    return Single.just(appUpdateInfo)
  }
}
