/*
 * Holds one record of storing or taking out a drink as plain fields with no logic.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 存取酒记录: operation 为 save 表示存酒
 */
public class MyJiuMoreBean {

    /**
     * Free text, not checked here; any value other than save, including null, is not a save.
     */
    private String operation;
    private String createTime;
    private String wineName;
    /**
     * Reads 0 when never set; no sign or range is checked here.
     */
    private int count;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getWineName() {
        return wineName;
    }

    public void setWineName(String wineName) {
        this.wineName = wineName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
