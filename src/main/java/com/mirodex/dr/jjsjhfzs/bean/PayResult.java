package com.mirodex.dr.jjsjhfzs.bean;

import java.util.Map;

/**
 * Result of an Alipay payV2 call, read from the map it returns: resultStatus ("9000" = paid).
 */
public class PayResult {

    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // Null when the map has no resultStatus key; a null rawResult throws here.
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
