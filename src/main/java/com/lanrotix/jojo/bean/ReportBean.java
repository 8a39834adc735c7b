/*
 * Immutable value for one report or feedback reason, pairing the label shown to the user with the
 * value sent in the request and an optional description.
 */
package com.lanrotix.jojo.bean;

/**
 * 举报/反馈原因: 显示名, 请求值, 说明
 */
public class ReportBean {

    private String chinaName;
    private String requestName;
    private String chinaInfo;

    /**
     * The two-argument form leaves chinaInfo null, so getChinaInfo returns null for reasons built
     * this way.
     */
    public ReportBean(String chinaName, String requestName) {
        this.chinaName = chinaName;
        this.requestName = requestName;
    }

    public ReportBean(String chinaName, String requestName, String chinaInfo) {
        this.chinaName = chinaName;
        this.requestName = requestName;
        this.chinaInfo = chinaInfo;
    }

    public String getChinaName() {
        return chinaName;
    }

    public String getRequestName() {
        return requestName;
    }

    public String getChinaInfo() {
        return chinaInfo;
    }
}
