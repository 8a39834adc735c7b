/*
 * Holds one drink offered by a bar: ids, a name, a volume, a price and an image address. It is
 * Serializable, so an instance can be written into a Bundle or Intent extra.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;

/**
 * 酒水; type 为分类 id
 */
public class WineBean implements Serializable {

    private int id;
    /**
     * An int category id, not a label; turning it into a category name happens outside this class.
     */
    private int type;
    private String wineName;
    /**
     * Stored as text rather than a number, so it cannot be used in arithmetic without parsing.
     */
    private String volume;
    /**
     * Binary floating point, so totals of several prices need rounding before they are shown.
     */
    private double money;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWineName() {
        return wineName;
    }

    public void setWineName(String wineName) {
        this.wineName = wineName;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
