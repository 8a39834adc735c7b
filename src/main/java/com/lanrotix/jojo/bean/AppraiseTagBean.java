package com.lanrotix.jojo.bean;

/** A rating tag; type "derogatory" marks a negative one. */
public class AppraiseTagBean {
    private String tagName;
    private String type;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
