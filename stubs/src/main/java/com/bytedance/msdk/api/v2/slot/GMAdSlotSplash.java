/*
 * A small stand-in for the GroMore ad SDK (com.bytedance.msdk), not the SDK itself: it lets the
 * app initialise and ask for ads, and never has an ad to give.
 * This describes the splash ad asked for; with no ad to give, its size and time-out go unused.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    private GMAdSlotSplash() {
    }

    public static class Builder {
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
