package com.lanrotix.jojo.network;

import java.util.HashMap;
import java.util.Map;

/**
 * Query parameters collected by name; every value is sent as its text.
 */
public class RequestParams {
    private final HashMap<String, String> urlParams = new HashMap<>();

    public void put(String key, Object value) {
        urlParams.put(key, String.valueOf(value));
    }

    public void remove(String key) {
        urlParams.remove(key);
    }

    public Map<String, String> getUrlParams() {
        return urlParams;
    }
}
