/*
 * Time filter option whose start, end and display name are fixed at construction. The check flag
 * is the only mutable field and is changed through setCheck.
 */
package com.lanrotix.jojo.bean;

/**
 * 时间筛选项
 */
public class TimeBean {

    private String startTime;
    private String endTime;
    private String timeName;
    private boolean check;

    public TimeBean(String startTime, String endTime, String timeName, boolean check) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeName = timeName;
        this.check = check;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTimeName() {
        return timeName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
