/*
 * Holds the text of one notification detail row.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 通知详情列表项
 */
public class NotifyInfoDetailBean {

    private String information;

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }
}
