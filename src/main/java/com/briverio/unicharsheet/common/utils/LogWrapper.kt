/*
 * Forwards verbose log calls to Android's Log only while isRelease is false; as set, nothing is
 * logged.
 */
package com.briverio.unicharsheet.common.utils

import android.util.Log

class LogWrapper {
    companion object {

        private const val isRelease = true
        @JvmStatic
        fun v(tag: String, message: String) {
            if (!isRelease) {
                Log.v(tag, message)
            }
        }
    }
}
