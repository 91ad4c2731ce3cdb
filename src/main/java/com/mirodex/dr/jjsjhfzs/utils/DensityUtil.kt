package com.mirodex.dr.jjsjhfzs.utils

import android.app.Activity
import android.content.Context
import android.os.Build

object DensityUtil {

    /**
     * True while the activity runs in a split-screen or floating small window, where it does not
     * reach under the status bar.
     */
    fun isSmallWindow(activity: Activity): Boolean {
        // isInMultiWindowMode exists only from API 24, so earlier versions always give false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode
    }

    fun dip2px(context: Context, dp: Int): Int {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 2.625 is 7.875, which becomes 8
        // px.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
