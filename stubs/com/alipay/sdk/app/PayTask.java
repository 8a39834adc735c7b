// Stand-in for the Alipay SDK (com.alipay.sdk), not served by the registry. There is no payment service here: every order stays unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Pays an order (blocking; call off the main thread). Answers resultStatus "4000", the order
     * was not paid.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "no payment service");
        return result;
    }
}
