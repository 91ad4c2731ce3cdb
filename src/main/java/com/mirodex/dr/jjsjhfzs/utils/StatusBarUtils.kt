package com.mirodex.dr.jjsjhfzs.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarUtils {

    /**
     * Makes the status bar transparent with the window drawn under it, and its text and icons
     * dark (API 23+) for the light title bars. Screens that call setTop stretch their toolbar by
     * getStatusBarHeight to clear it.
     */
    fun setWindowStatusBarTitleColor(activity: Activity) {
        val window = activity.window
        // A translucent-status flag would override statusBarColor, so it is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Without this flag the window ignores statusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN lets content draw under the status bar. LAYOUT_STABLE keeps the insets
        // steady when the bars show or hide.
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // This overwrites every system UI flag set earlier, not only the status bar flags.
        window.decorView.systemUiVisibility = flags
    }

    /**
     * The platform's status bar height in pixels, 0 if the platform does not define one.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // An id of 0 means the platform has no such resource.
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}
