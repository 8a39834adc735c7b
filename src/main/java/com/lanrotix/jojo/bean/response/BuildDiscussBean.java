package com.lanrotix.jojo.bean.response;

/** Result of creating a discussion room: its team id. */
public class BuildDiscussBean {
    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
