package com.mirodex.dr.jjsjhfzs.utils

import android.content.Context

/**
 * Build facts sent to the server and shown on screen; static so Java can call it too.
 */
object APKVersionCodeUtils {

    /**
     * The channel name sent with requests; the same fixed flavour as StringUtil.getFlavor().
     */
    @JvmStatic
    fun getFlavor(): String {
        // This delegates so that both entry points always give the same channel name.
        return StringUtil.getFlavor()
    }

    /**
     * The app's label from the manifest, used as the watermark text.
     */
    @JvmStatic
    fun getAppName(context: Context): String {
        // The label is read through the package manager from the app's own manifest entry.
        return context.packageManager.getApplicationLabel(context.applicationInfo).toString()
    }
}
