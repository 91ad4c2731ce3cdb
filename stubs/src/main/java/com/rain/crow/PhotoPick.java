/*
 * A small stand-in for the library com.rain.crow (photo picker), not the library itself:
 * holds the application context and the picker options, and shows short toasts.
 */
package com.rain.crow;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class PhotoPick {
    private static Context appContext;
    private static PhotoPickOptions options;

    private PhotoPick() {
    }

    public static void init(Context context, PhotoPickOptions photoPickOptions) {
        appContext = context.getApplicationContext();
        options = photoPickOptions;
    }

    public static PhotoPickOptions getOptions() {
        return options;
    }

    /** A short toast; before init there is no context to show it with, so it goes to the log. */
    public static void toast(String msg) {
        if (appContext == null) {
            Log.w("PhotoPick", "toast before init: " + msg);
            return;
        }
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }
}
