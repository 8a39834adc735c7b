// Stand-in for the Alipay SDK (com.alipay.sdk), not served by the registry. There is no payment service here: every order stays unpaid (unless a test sets paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Set only by tests: the payer pays, so the service tells the seller (the order's notify_url) and answers paid. */
    static boolean paid;

    public PayTask(Activity activity) {
    }

    /**
     * Pays an order (blocking; call off the main thread). Answers resultStatus "4000", the order
     * was not paid; "9000" when a test set paid and the seller took the notice.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paid && notifySeller(orderInfo)) {
            result.put("resultStatus", "9000");
            return result;
        }
        result.put("resultStatus", "4000");
        result.put("memo", "no payment service");
        return result;
    }

    /** Posts the order's out_trade_no with trade_status TRADE_SUCCESS to the order string's notify_url. */
    private static boolean notifySeller(String orderInfo) {
        try {
            Map<String, String> order = new HashMap<>();
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            if (order.get("notify_url") == null || order.get("out_trade_no") == null) return false;
            HttpURLConnection c = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(("out_trade_no=" + URLEncoder.encode(order.get("out_trade_no"), "UTF-8")
                        + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8));
            }
            return c.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            return false;
        }
    }
}
