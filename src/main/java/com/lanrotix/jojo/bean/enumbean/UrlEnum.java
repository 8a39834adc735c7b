package com.lanrotix.jojo.bean.enumbean;

/**
 * Local documents shown by LocalWebViewActivity.
 */
public enum UrlEnum {
    service,
    register,
    wallet
}
