/*
 * A small stand-in for the GroMore ad SDK (com.bytedance.msdk), not the SDK itself: it lets the
 * app initialise and ask for ads, and never has an ad to give.
 * This is a splash ad: its load answers on the main thread, promptly, that there is no ad (or
 * that the SDK was not initialised), and showing it reports the same failure.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private GMSplashAdListener listener;
    private AdError error;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * onSplashAdLoadSuccess and onAdLoadTimeout are never called here; the SDK calls them on a
     * fill or a time-out.
     */
    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo networkRequestInfo,
                       GMSplashAdLoadCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            error = new AdError(AdError.ERROR_CODE_NOT_INIT, "SDK not initialised");
        } else {
            String fallback = networkRequestInfo == null ? "" : ", nor from "
                    + networkRequestInfo.getAdNetworkName() + " app " + networkRequestInfo.getAppId()
                    + " unit " + networkRequestInfo.getAdUnitId();
            error = new AdError(AdError.ERROR_CODE_NO_AD, "no ad for unit " + adUnitId + fallback);
        }
        AdError loadError = error;
        mainHandler.post(() -> callback.onSplashAdLoadFail(loadError));
    }

    /** Nothing was loaded, so nothing is put in the container and the listener hears the failure. */
    public void showAd(ViewGroup container) {
        if (listener != null) {
            listener.onAdShowFail(error != null ? error
                    : new AdError(AdError.ERROR_CODE_NO_AD, "no ad loaded"));
        }
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
