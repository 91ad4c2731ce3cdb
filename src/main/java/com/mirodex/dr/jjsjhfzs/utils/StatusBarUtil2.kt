package com.mirodex.dr.jjsjhfzs.utils

import android.app.Activity

/**
 * Immersive status bar for one activity: StatusBarUtil2.with(activity).init() lets the screen's
 * own background show through a transparent status bar.
 */
class StatusBarUtil2 private constructor(private val activity: Activity) {

    companion object {
        fun with(activity: Activity): StatusBarUtil2 {
            return StatusBarUtil2(activity)
        }
    }

    fun init() {
        // All the work is done in StatusBarUtils, so both entry points set up the status bar in
        // the same way.
        StatusBarUtils.setWindowStatusBarTitleColor(activity)
    }
}
