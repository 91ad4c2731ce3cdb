/*
 * A small stand-in for the GroMore ad SDK (com.bytedance.msdk), not the SDK itself: it lets the
 * app initialise and ask for ads, and never has an ad to give.
 * This hears how a splash ad load ended.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {

    void onSplashAdLoadFail(AdError adError);

    void onSplashAdLoadSuccess();

    void onAdLoadTimeout();
}
