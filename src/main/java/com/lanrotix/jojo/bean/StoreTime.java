/*
 * Immutable label for one bookable day: the date string sent in requests, the date string shown,
 * and the weekday text, all fixed at construction.
 */
package com.lanrotix.jojo.bean;

/**
 * 预订日期标签: 请求日期, 显示日期, 星期
 */
public class StoreTime {

    private String reqTime;
    private String showTime;
    private String showWeekTime;

    public StoreTime(String reqTime, String showTime, String showWeekTime) {
        this.reqTime = reqTime;
        this.showTime = showTime;
        this.showWeekTime = showWeekTime;
    }

    public String getReqTime() {
        return reqTime;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getShowWeekTime() {
        return showWeekTime;
    }
}
