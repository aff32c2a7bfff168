/*
 * Gathers device, app and network facts from Android system services, build constants and package
 * info, and returns each as a string or number for the DeviceRepo interface. The getters read the
 * platform again on every call and keep no state beyond the injected Context. getGeneralDeviceInfo
 * and getGeneralDeviceInfoLogin call the single getters and pack the results into a new HashMap,
 * using PascalCase keys in the first and snake_case keys in the second. Failed package lookups and
 * address parsing fall back to an empty string, and unmatched network types fall back to
 * "Unknown".
 */
package com.drarorex.liveclasses.device.repo

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.drarorex.liveclasses.domain.repo.DeviceRepo

import java.lang.reflect.Modifier
import java.math.BigInteger
import java.net.InetAddress
import java.net.UnknownHostException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the graph hands out one instance per component, built on the Context
 * that AppModule binds from the Application.
 */
@Singleton
class DeviceRepoImpl @Inject constructor(private val context : Context) : DeviceRepo {

    /**
     * Reads the same ANDROID_ID setting as getAndroidId, so both return the same value; the lint
     * suppression covers reading this hardware-linked id.
     */
    @SuppressLint("HardwareIds")
    override fun getDeviceId(): String {
        var deviceId: String = ""
        deviceId = Settings.Secure.getString(
            this.context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return deviceId
    }

    override fun getDeviceFormFactor(): String {
        // Derives the label from isTablet: a masked screen size of LARGE or XLARGE gives "tablet",
        // and NORMAL or SMALL gives "phone".
        return if (isTablet()) TABLET else PHONE
    }


    override fun getAppVersionCode(): String {
        var appVersionNumber = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                0
            )
            // From API 28 the long version code is used, which carries versionCodeMajor in its
            // upper 32 bits; older releases only have the int versionCode.
            appVersionNumber = if (Build.VERSION.SDK_INT >= 28) {
                packageInfo.getLongVersionCode().toString()
            } else {
                packageInfo.versionCode.toString()
            }
        } catch (exception: PackageManager.NameNotFoundException) {
            // On a failed package lookup the method returns the empty string it started with.
            exception.printStackTrace()
        }

        return appVersionNumber
    }

    override fun getDeviceApiLevel(): Int {
        return Build.VERSION.SDK_INT
    }


    override fun getDeviceModel(): String {
        return Build.MODEL
    }

    override fun getScreenHeight(): Int {
        return this.context.resources.displayMetrics.heightPixels
    }

    override fun getScreenWidth(): Int {
        return this.context.resources.displayMetrics.widthPixels
    }

    override fun getDeviceNetworkType(): String {
        val cm = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork = cm?.activeNetworkInfo
        // Wi-Fi is checked first, so a connected or connecting Wi-Fi network returns before the
        // cellular radio is looked at, even when mobile data is also up.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting && activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
            return "Wi-Fi"
        }
        val mTelephonyManager =
            context
                .getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Stays null when there is no TelephonyManager, and a null value falls through every
        // branch below to "Unknown".
        var networkType: Int? = null
        if (mTelephonyManager != null) {
                networkType = mTelephonyManager.networkType
            }
            // Maps the radio technology to a generation: NETWORK_TYPE_HSPAP, for example, matches
            // the second group and returns "3G", while any type outside these lists, such as
            // NETWORK_TYPE_UNKNOWN, ends at "Unknown".
            if (networkType != null && networkType == TelephonyManager.NETWORK_TYPE_GPRS
                || networkType != null && networkType == TelephonyManager.NETWORK_TYPE_EDGE
                || networkType != null && networkType == TelephonyManager.NETWORK_TYPE_CDMA
                || networkType != null && networkType == TelephonyManager.NETWORK_TYPE_1xRTT
                || networkType != null && networkType == TelephonyManager.NETWORK_TYPE_IDEN
            ) {
                return "2G"
            } else if (networkType != null && networkType == TelephonyManager.NETWORK_TYPE_UMTS
                || networkType != null && networkType == TelephonyManager.NETWORK_TYPE_EVDO_0
                || networkType != null && networkType == TelephonyManager.NETWORK_TYPE_EVDO_A
                || networkType != null && networkType == TelephonyManager.NETWORK_TYPE_HSDPA
                || networkType != null && networkType == TelephonyManager.NETWORK_TYPE_HSUPA
                || networkType != null && networkType == TelephonyManager.NETWORK_TYPE_HSPA
                || networkType != null && networkType == TelephonyManager.NETWORK_TYPE_EVDO_B
                || networkType != null && networkType == TelephonyManager.NETWORK_TYPE_EHRPD
                || networkType != null && networkType == TelephonyManager.NETWORK_TYPE_HSPAP
            ) {
                return "3G"
            } else if (networkType != null && networkType == TelephonyManager.NETWORK_TYPE_LTE) {
                return "4G"
            }

        return "Unknown"
    }

    override fun getAppVersion(): String {
        var appVersion = ""
        try {
            val pInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            appVersion = pInfo.versionName
        } catch (exception: PackageManager.NameNotFoundException) {
            exception.printStackTrace()
        }

        return appVersion
    }


    override fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    override fun getUserAgent(): String {
        // Returns the JVM http.agent property, or an empty string when it is unset.
        return System.getProperty("http.agent") ?: ""
    }

    override fun getAndroidId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    override fun getIpAddress(): String {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        // Reverses the byte order of the int that Wi-Fi reports; without a WifiManager the value
        // is 0.
        val myIP = if (wifiManager != null) Integer.reverseBytes(wifiManager.connectionInfo.ipAddress) else 0
        var address: InetAddress? = null
        try {
            // BigInteger.toByteArray gives the minimal two's-complement bytes, so 0 becomes a
            // single byte, which getByAddress rejects with UnknownHostException, and the method
            // then returns an empty string.
            address = InetAddress.getByAddress(BigInteger.valueOf(myIP.toLong()).toByteArray())
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }

        return address?.hostAddress ?: ""
    }


    override fun getDeviceName(): String {
        // Joins manufacturer and model with a single space.
        return String.format("%1\$s %2\$s", getManufacturer(), getDeviceModel())
    }

    /**
     * Builds a fresh map on each call; the two credential entries are added only when
     * includeCredential is true.
     */
    override fun getGeneralDeviceInfo(includeCredential : Boolean): HashMap<String, String> {
        val generalInfo = HashMap<String, String>()
        generalInfo["DeviceID"] = getDeviceId()

        generalInfo["DeviceName"] = getDeviceName()
        generalInfo["APIVersion"] = getDeviceApiLevel().toString()
        generalInfo["DeviceManufacturer"] = getManufacturer()
        generalInfo["DeviceModel"] = getDeviceModel()
        generalInfo["NetworkType"] = getDeviceNetworkType()
        generalInfo["AppName"] = getAppName()
        generalInfo["DeviceFormFactor"] = getDeviceFormFactor()
        generalInfo["OSName"] = getOSName()
        generalInfo["AppVersion"] = getAppVersion()
        generalInfo["AppVersionCode"] = getAppVersionCode()
        if (includeCredential) {
            //adding clientId and clientSecret
            generalInfo["ClientId"] = getClientId()
            generalInfo["ClientSecret"] = getClientSecret()
        }
        return generalInfo

    }

    // credentials are always included for login requests
    override fun getGeneralDeviceInfoLogin(includeCredential : Boolean): HashMap<String, String> {
        // Holds the same facts as getGeneralDeviceInfo but under snake_case keys, with a fixed
        // os_type and without DeviceName, DeviceFormFactor or OSName.
        val loginInfo = HashMap<String, String>()
        loginInfo["device_id"] = getAndroidId()
        loginInfo["os_type"] = "android"
        loginInfo["app_name"] = getAppName()
        loginInfo["device_api_level"] = getDeviceApiLevel().toString()
        loginInfo["device_manufacturer"] = getManufacturer()
        loginInfo["device_model"] = getDeviceModel()
        loginInfo["network_type"] = getDeviceNetworkType()
        loginInfo["installed_version"] = getAppVersion()
        loginInfo["app_build_number"] = getAppVersionCode()
        loginInfo["client_id"] = getClientId()
        loginInfo["client_secret"] = getClientSecret()
        return loginInfo
    }

    override fun getAndroidVersion(): String {
        // Same number as getDeviceApiLevel, returned as a string.
        return Build.VERSION.SDK_INT.toString()
    }


    /**
     * Picks the static int VERSION_CODES field whose value equals the API level. Returns an empty
     * string when no field matches.
     */
    override fun getOSName(): String {
        // Java does not specify the order in which getFields returns fields, so if several
        // constants shared one value any of them could be picked; on API 28 the only match is P.
        return Build.VERSION_CODES::class.java.fields.firstOrNull {
            Modifier.isStatic(it.modifiers) && it.type == Int::class.java && it.getInt(null) == Build.VERSION.SDK_INT
        }?.name ?: ""
    }

    /**
     * The labels getDeviceFormFactor returns.
     */
    private val TABLET = "tablet"
    private val PHONE = "phone"


    /**
     * The infix and binds tighter than >=, so only the masked size bits are compared: LARGE (3)
     * and XLARGE (4) count as tablets, while NORMAL (2) and SMALL (1) do not.
     */
    override fun isTablet(): Boolean {
        return this.context.resources.configuration
            .screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    override fun getAppName(): String{
        return "android-example-live"
    }

    /**
     * Sent as client_id by the login map, and as ClientId by the general map only when
     * includeCredential is true.
     */
    override fun getClientId(): String {
        return "YOUR_CLIENT_ID"
    }

    override fun getClientSecret(): String {
        return "YOUR_CLIENT_SECRET"
    }


}
