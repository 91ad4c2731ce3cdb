/*
 * A small stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), not the SDK itself: it
 * lets the app initialise the SDK, and never has an ad to give.
 * This is the SDK's entry: there is nothing to set up, so init only returns.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
    }
}
