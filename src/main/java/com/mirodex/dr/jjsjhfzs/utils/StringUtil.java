/*
 * Helpers that trim zero cents from money strings, return a fixed flavor name, and read the
 * channel meta-data value from the app manifest.
 */
package com.mirodex.dr.jjsjhfzs.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class StringUtil {

    public static String ifMoney(String s) {
        if (!s.contains(".")) {
            return s;
        }
        // Takes the text from the first dot on: "12.00" and "12.0" become "12", while "12.50" is
        // returned unchanged.
        String substring = s.substring(s.indexOf("."));
        return substring.equals(".00") ? s.substring(0, s.indexOf(".")) : substring.equals(".0") ? s.substring(0, s.indexOf(".")) : s;
    }

    public static String getFlavor() {
        return "xiaomi";
    }

    public static String getChannelName(Context context) throws PackageManager.NameNotFoundException {
        // Without a package manager or a meta-data bundle the result stays ""; a missing
        // UMENG_CHANNEL key yields null from getString.
        String metaData = "";
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(AppUtils.getPackageName(context), PackageManager.GET_META_DATA);
            if (!(applicationInfo == null || applicationInfo.metaData == null)) {
                metaData = applicationInfo.metaData.getString("UMENG_CHANNEL");
            }
        }
        return metaData;
    }
}
