package com.lanrotix.jojo.bean.response;

/** One step in the history of an ability order. */
public class AbilityOrderRecordBean {
    private String createTime;
    private String remark;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
