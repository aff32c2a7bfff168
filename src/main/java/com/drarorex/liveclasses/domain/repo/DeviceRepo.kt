/*
 * Declares device and app facts: identifiers, model, OS, app version, screen size, network and
 * form factor. Unlike the other repositories, every call returns a plain value, not an Rx type.
 */
package com.drarorex.liveclasses.domain.repo

import java.util.HashMap

interface DeviceRepo {

    fun isTablet(): Boolean
    fun getDeviceApiLevel(): Int
    fun getDeviceId(): String
    fun getAndroidId(): String
    fun getClientId(): String
    fun getDeviceModel(): String
    fun getAndroidVersion(): String
    fun getManufacturer(): String
    fun getAppVersion(): String
    fun getAppVersionCode(): String
    fun getAppName(): String
    fun getOSName(): String
    fun getUserAgent(): String
    fun getClientSecret(): String
    fun getDeviceName(): String
    fun getScreenHeight(): Int
    fun getScreenWidth(): Int
    fun getDeviceNetworkType(): String
    fun getIpAddress(): String
    fun getDeviceFormFactor(): String

    /**
     * Both return a mutable String-to-String HashMap that the caller can extend. includeCredential
     * is chosen separately for each call.
     */
    fun getGeneralDeviceInfo(includeCredential:Boolean): HashMap<String, String>
    fun getGeneralDeviceInfoLogin(includeCredential:Boolean): HashMap<String, String>

}
