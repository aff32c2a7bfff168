package com.drarorex.data.helper

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * The app's preferences file: set* writes in the background (apply), set*Now writes at once (commit).
 */
class CacheManager @Inject constructor(appContext: Context) {

    private val prefs: SharedPreferences =
        appContext.getSharedPreferences("drarorex_prefs", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun setString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun setStringNow(key: String, value: String?) {
        prefs.edit().putString(key, value).commit()
    }

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun setBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** Removes every key; now = true writes at once. */
    fun clearPrefs(now: Boolean) {
        val editor = prefs.edit().clear()
        if (now) editor.commit() else editor.apply()
    }
}
