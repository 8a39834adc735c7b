/*
 * Holds one news item. ZiXunListAdapter splits title at '#', shows storeName only when type equals
 * "store" (exact and case-sensitive) and otherwise shows the official label, and shows praiserNum
 * as the like count.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;

/**
 * 资讯; type 为 store 时是酒吧资讯
 */
public class ZixunListBean implements Serializable {

    private int id;
    /**
     * Example: "Night Out#Open late" gives the name "Night Out" and the introduction "Open late",
     * while a title with no '#' gives an empty introduction. The adapter calls split on this value
     * directly, so it must not be null.
     */
    private String title;
    private String type;
    private String urlLogo;
    private String storeName;
    /**
     * An int, not a boolean; ZiXunListAdapter does not read it.
     */
    private int isSelfPraise;
    private int praiserNum;
    private String target;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getIsSelfPraise() {
        return isSelfPraise;
    }

    public void setIsSelfPraise(int isSelfPraise) {
        this.isSelfPraise = isSelfPraise;
    }

    public int getPraiserNum() {
        return praiserNum;
    }

    public void setPraiserNum(int praiserNum) {
        this.praiserNum = praiserNum;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
