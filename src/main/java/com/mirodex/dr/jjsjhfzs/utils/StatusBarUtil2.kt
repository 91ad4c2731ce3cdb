package com.mirodex.dr.jjsjhfzs.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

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
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
