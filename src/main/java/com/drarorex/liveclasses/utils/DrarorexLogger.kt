/*
 * Wraps android.util.Log so verbose and debug output pass through only when isDebug is true, while
 * errors and warnings always log and a null message is logged as the text null.
 */
package com.drarorex.liveclasses.utils

import android.util.Log

class DrarorexLogger {
    companion object {
        private val isDebug = false

        fun v(tag: String, msg: String?) {
            if (isDebug()) {
                Log.v(tag, msg ?: "null")
            }
        }

        fun d(tag: String, msg: String?) {
            if (isDebug()) {
                Log.d(tag, msg ?: "null")
            }
        }

        fun e(tag: String, msg: String?) {
            Log.e(tag, msg ?: "null")
        }

        fun w(tag: String, msg: String?) {
            Log.w(tag, msg ?: "null")
        }

        fun isDebug(): Boolean {
            return isDebug
        }
    }
}
