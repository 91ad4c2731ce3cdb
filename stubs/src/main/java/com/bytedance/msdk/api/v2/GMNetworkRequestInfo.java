/*
 * A small stand-in for the GroMore ad SDK (com.bytedance.msdk), not the SDK itself: it lets the
 * app initialise and ask for ads, and never has an ad to give.
 * This names the ad network and ad unit a request falls back to.
 */
package com.bytedance.msdk.api.v2;

public abstract class GMNetworkRequestInfo {
    private final String adNetworkName;
    private final String appId;
    private final String adUnitId;

    protected GMNetworkRequestInfo(String adNetworkName, String appId, String adUnitId) {
        this.adNetworkName = adNetworkName;
        this.appId = appId;
        this.adUnitId = adUnitId;
    }

    public String getAdNetworkName() {
        return adNetworkName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
