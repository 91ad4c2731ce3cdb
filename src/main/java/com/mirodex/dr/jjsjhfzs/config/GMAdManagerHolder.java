package com.mirodex.dr.jjsjhfzs.config;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * Starts the GroMore mediation SDK, which must be initialised before SplashAdActivity asks it
 * for a splash ad.
 */
public class GMAdManagerHolder {

    /**
     * Must run before any GMSplashAd is created, because SplashAdActivity loads its ad assuming
     * the SDK is already initialised.
     */
    public static void init(Context context) {
        // The app id is a literal placeholder string, like the Pangle ids in SplashUtils.
        GMMediationAdSdk.initialize(context, new GMAdConfig.Builder()
                .setAppId("YOUR_GROMORE_APP_ID")
                .build());
    }
}
