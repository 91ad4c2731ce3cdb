/*
 * A small stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), not the SDK itself: it
 * lets the app initialise the SDK, and never has an ad to give.
 * This is the SDK's entry: it keeps the configuration it was initialised with.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }
}
