/*
 * Holds one exchangeable item's id, name, points cost, introduction and image string, all stored
 * and returned unchanged.
 */
package com.lanrotix.jojo.bean.response;

/** An item that can be exchanged for points. */
public class GoodsBean {
    private int id;
    private String name;
    /**
     * integral is the points cost as an int. It reads 0 until set, so an unset item looks free.
     */
    private int integral;
    private String introduce;
    private String images;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
