package com.mirodex.dr.jjsjhfzs.utils

import android.util.Log

/**
 * Debug logging used across the app, written to the platform log.
 */
object Logger {

    /**
     * Both methods write to the platform log under the given tag in every build type.
     */
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun v(tag: String, msg: String) {
        Log.v(tag, msg)
    }
}
