package com.mirodex.dr.jjsjhfzs.utils

import android.os.SystemClock

/**
 * Repeat-tap guard: doing(obj) answers false while the same object was let through less than
 * INTERVAL ms ago, so one press cannot start an action twice.
 */
class ObjectOperateLock {

    private val lastTimes = HashMap<Any, Long>()

    fun doing(obj: Any): Boolean {
        // elapsedRealtime does not jump when the wall clock is changed.
        val now = SystemClock.elapsedRealtime()
        val last = lastTimes[obj]
        if (last != null && now - last < INTERVAL) {
            return false
        }
        // Only allowed taps record a time, so taps blocked within the interval do not extend it.
        lastTimes[obj] = now
        return true
    }

    companion object {
        private const val INTERVAL = 1000L
    }
}
