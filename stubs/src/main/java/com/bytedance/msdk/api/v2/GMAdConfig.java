/*
 * A small stand-in for the GroMore ad SDK (com.bytedance.msdk), not the SDK itself: it lets the
 * app initialise and ask for ads, and never has an ad to give.
 * This is the configuration given to GMMediationAdSdk.initialize.
 */
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    private final String appId;

    private GMAdConfig(Builder builder) {
        this.appId = builder.appId;
    }

    public static class Builder {
        private String appId;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig(this);
        }
    }
}
