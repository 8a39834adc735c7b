/*
 * Serializable tag holding a name, a comment count, a type string and a selection flag, built
 * either empty or from a name alone and changed through setters.
 */
package com.lanrotix.jojo.bean;

import java.io.Serializable;

/**
 * 标签; status 为 false 表示已选中
 */
public class TagBean implements Serializable {

    private String tagName;
    /**
     * Primitive int, so a tag built from a name alone has zero comments until setNumComments is
     * called.
     */
    private int numComments;
    private String type;
    /**
     * Starts true (not chosen); EditSelfTagActivity sets false on the user's own tags.
     */
    private boolean status = true;

    public TagBean() {
    }

    public TagBean(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getNumComments() {
        return numComments;
    }

    public void setNumComments(int numComments) {
        this.numComments = numComments;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * getStatus and isStatus read the same field, so either accessor style sees the same value.
     */
    public boolean getStatus() {
        return status;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
