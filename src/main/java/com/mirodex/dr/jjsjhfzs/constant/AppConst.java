/*
 * Holds two public string constants shared as tag values.
 */
package com.mirodex.dr.jjsjhfzs.constant;

public class AppConst {

    public static final String TAG = "TTMediationSDK";

    public static final String TAG_PRE = "TMediationSDK_DEMO_";

}
