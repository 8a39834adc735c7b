// Stand-in for Huawei HMS (com.huawei.hms), not served by the registry.
package com.huawei.hms.common;

/**
 * A failed HMS call.
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
