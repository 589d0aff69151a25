// Stands in for the Alipay SDK's cashier (com.alipay.sdk.app.PayTask; the SDK is not served). There is no Alipay
// here to pay with, so every order comes back unpaid, as when the user leaves the cashier without paying.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the cashier for the order string [orderInfo] and waits for it to close. Answers the result as
     * resultStatus ("6001": the user left without paying), result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Log.i("PayTask", "cashier of " + activity.getClass().getSimpleName() + " closed unpaid: " + orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
