/*
 * A small stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), not the SDK itself: it
 * lets the app initialise the SDK, and never has an ad to give.
 * This is the configuration given to TTAdSdk.init.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId;

    private TTAdConfig(Builder builder) {
        this.appId = builder.appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
