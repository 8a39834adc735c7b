/*
 * Holds one message category row as plain fields with no logic.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 消息分类: 推送类型, 未读数, 最新一条
 */
public class MsgBean {

    private String pushType;
    /**
     * An int that reads 0 when never set, the same as a category with no unread messages.
     */
    private int count;
    /**
     * The latest message and its time are both kept as text, not parsed.
     */
    private String information;
    private String createTime;

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
