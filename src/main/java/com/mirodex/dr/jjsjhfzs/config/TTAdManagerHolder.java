package com.mirodex.dr.jjsjhfzs.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the Pangle SDK, the network that SplashUtils names as the splash ad's fallback.
 */
public class TTAdManagerHolder {

    /**
     * Runs with GMAdManagerHolder.init so the fallback network is ready before SplashAdActivity
     * loads its ad.
     */
    public static void init(Context context) {
        // The same placeholder app id that SplashUtils passes for Pangle.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .build());
    }
}
