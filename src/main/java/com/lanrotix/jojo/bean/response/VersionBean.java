/*
 * Holds a version-check reply: whether an update exists, whether it is forced, its notes and the
 * download address.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 版本检查结果
 */
public class VersionBean {

    private boolean update;
    /**
     * Both flags are primitives that default to false when omitted. Nothing here ties forceUpdate
     * to update, so every combination is stored exactly as given.
     */
    private boolean forceUpdate;
    private String remark;
    private String url;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
