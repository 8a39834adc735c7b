/*
 * Carries one wine entry and, through getItemType, reports which of three list layouts it belongs
 * in, decided by the string in type. Implementing MultiItemEntity lets a multi-type list adapter
 * ask each item for that number. Serializable lets the whole object, every field included, go
 * through Java serialization, since no field is transient.
 */
package com.lanrotix.jojo.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class WineDetailBean implements MultiItemEntity, Serializable {

    /**
     * Item-type codes returned by getItemType: 0 for an empty or unrecognized type, 1 for "full",
     * 2 for "half".
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FULL = 1;
    public static final int TYPE_HALF = 2;

    private int wineId;
    //酒水List信息
    private String expiredTime;
    private int useCount;
    private String imgUrl;
    private String volume;
    private String wineNum;
    private int price;
    private String wineName;
    private int count;
    private int id;
    private String type;

    //创建默认的类目
    public WineDetailBean(String wineName) {
        // Setting type to "" rather than leaving it null lets getItemType return TYPE_NONE for
        // this default entry; every other field keeps its default of 0 or null.
        this.wineName = wineName;
        this.type = "";
    }

    /**
     * Leaves type null, so setType must run before getItemType, because a Java switch on a null
     * String throws NullPointerException.
     */
    public WineDetailBean() {
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getWineNum() {
        return wineNum;
    }

    public void setWineNum(String wineNum) {
        this.wineNum = wineNum;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getWineId() {
        return wineId;
    }

    public void setWineId(int wineId) {
        this.wineId = wineId;
    }

    @Override
    public int getItemType() {
        // Starting at TYPE_NONE means any string other than "", "full" or "half" also yields 0.
        // Matching is case-sensitive: "half" gives 2, but "Half" gives 0.
        int itemType = TYPE_NONE;
        switch (type) {
            case "":
                itemType = TYPE_NONE;
                break;
            case "full":
                itemType = TYPE_FULL;
                break;
            case "half":
                itemType = TYPE_HALF;
                break;
        }
        return itemType;
    }
}
