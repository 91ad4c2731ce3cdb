/*
 * A small stand-in for the GroMore ad SDK (com.bytedance.msdk), not the SDK itself: it lets the
 * app initialise and ask for ads, and never has an ad to give.
 * This hears what happens to a splash ad once it is shown.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {

    void onAdClicked();

    void onAdShow();

    void onAdShowFail(AdError adError);

    void onAdSkip();

    void onAdDismiss();
}
