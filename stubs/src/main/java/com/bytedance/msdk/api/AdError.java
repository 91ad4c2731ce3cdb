/*
 * A small stand-in for the GroMore ad SDK (com.bytedance.msdk), not the SDK itself: it lets the
 * app initialise and ask for ads, and never has an ad to give.
 * This is the error an ad request or display ends with.
 */
package com.bytedance.msdk.api;

public class AdError {
    /** No ad to fill the request with. */
    public static final int ERROR_CODE_NO_AD = 20005;
    /** The SDK was asked for an ad before it was initialised. */
    public static final int ERROR_CODE_NOT_INIT = 40040;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message='" + message + "'}";
    }
}
