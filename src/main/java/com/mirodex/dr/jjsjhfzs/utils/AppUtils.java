package com.mirodex.dr.jjsjhfzs.utils;

import android.content.Context;

public class AppUtils {

    /**
     * The installed package name of the app the context belongs to.
     */
    public static String getPackageName(Context context) {
        // This is the installed application id, which can differ from the Java package of this
        // class.
        return context.getPackageName();
    }
}
