package com.drarorex.liveclasses.domain.repo

import java.util.HashMap

interface DeviceRepo {

    /**
     * These are plain properties rather than Singles, so they are read synchronously.
     */
    val isTablet: Boolean
    val deviceApiLevel: Int
    val deviceId: String
    val androidId: String
    val clientId: String
    val deviceModel: String
    val androidVersion: String
    val manufacturer: String
    val appVersion: String
    val appVersionCode: String
    val appName: String
    val OSName: String
    val userAgent: String
    val clientSecret: String
    val deviceName: String
    val screenHeight: Int
    val screenWidth: Int
    val deviceNetworkType: String
    val ipAddress: String
    val deviceFormFactor: String

    /**
     * Returns a mutable HashMap, which callers can extend with more entries.
     */
    fun getGeneralDeviceInfo(includeCredential:Boolean): HashMap<String, String>
    fun getGeneralDeviceInfoLogin(includeCredential:Boolean): HashMap<String, String>

}
