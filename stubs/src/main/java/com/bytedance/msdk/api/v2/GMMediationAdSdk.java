/*
 * A small stand-in for the GroMore ad SDK (com.bytedance.msdk), not the SDK itself: it lets the
 * app initialise and ask for ads, and never has an ad to give.
 * This is the SDK's entry: it keeps the configuration it was initialised with.
 */
package com.bytedance.msdk.api.v2;

import android.content.Context;

public final class GMMediationAdSdk {
    private static GMAdConfig config;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig adConfig) {
        // Loaded at once, unlike the SDK.
        config = adConfig;
    }

    /** Whether initialize has run, so that ad requests can be answered. */
    public static boolean configLoadSuccess() {
        return config != null;
    }
}
