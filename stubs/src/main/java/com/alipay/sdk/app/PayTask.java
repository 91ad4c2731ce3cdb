/*
 * A small stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), not the SDK itself: there is
 * no cashier here, so every payment ends as cancelled by the user (resultStatus "6001") and no
 * money moves. Only a test may switch it to answer paid ("9000"), with answerPaidForTest(true);
 * the app never calls that.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean answerPaid;

    /** The activity the cashier would open over; none opens here. */
    public PayTask(Activity activity) {
    }

    /** For tests only: whether payV2 answers paid (true) or cancelled (false, the default). */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * Pays the order described by orderInfo (the signed "key=value&..." string the server made)
     * and answers with resultStatus, result and memo. The showLoading flag has nothing to show
     * here, as no cashier opens.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        // Answers at once without opening a cashier, unlike the SDK, whose payV2 blocks until the
        // user leaves the cashier.
        if (!answerPaid) {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
            answer.put("memo", "用户中途取消");
            return answer;
        }
        JSONObject response = new JSONObject();
        try {
            Uri order = Uri.parse("?" + orderInfo);
            String bizContent = order.getQueryParameter("biz_content");
            JSONObject biz = bizContent != null ? new JSONObject(bizContent) : new JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            response.put("app_id", order.getQueryParameter("app_id"));
            response.put("out_trade_no", biz.optString("out_trade_no"));
            response.put("total_amount", biz.optString("total_amount"));
            answer.put("result", new JSONObject().put("alipay_trade_app_pay_response", response).toString());
        } catch (JSONException e) {
            answer.put("result", "");
        }
        answer.put("resultStatus", "9000");
        answer.put("memo", "");
        return answer;
    }
}
