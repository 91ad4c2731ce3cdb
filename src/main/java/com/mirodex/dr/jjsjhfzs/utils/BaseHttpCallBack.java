package com.mirodex.dr.jjsjhfzs.utils;

/**
 * The Java half of OkHttpUtils.HttpCallBack. Declared in Java so that onError's message keeps a
 * platform type: Kotlin callers override it as onError(meg: String?) or onError(meg: String).
 */
public interface BaseHttpCallBack {

    /**
     * Runs on the calling thread before the request is queued; empty unless overridden.
     */
    default void onstart() {
    }

    /**
     * An override declared with String gets a runtime null check on meg; only String? accepts
     * null.
     */
    void onError(String meg);
}
