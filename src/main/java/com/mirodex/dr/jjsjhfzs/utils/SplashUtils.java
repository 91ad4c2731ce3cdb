/*
 * Returns a new Pangle network request info built from a fixed app id string and splash id string
 * on each call.
 */
package com.mirodex.dr.jjsjhfzs.utils;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class SplashUtils {

    public static GMNetworkRequestInfo getGMNetworkRequestInfo() {
        return new PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID","YOUR_PANGLE_SPLASH_ID");
    }

}
