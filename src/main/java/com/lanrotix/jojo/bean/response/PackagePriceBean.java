package com.lanrotix.jojo.bean.response;

/**
 * 套餐价格 (only imported, no member is used)
 */
public class PackagePriceBean {
}
