/*
 * Serializable record of an offered ability, holding its id, type id, price and introduction text,
 * all filled through setters.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;

/** One ability a user offers: its type, price and introduction. */
public class AbilityBean implements Serializable {
    /**
     * The numeric fields are primitives, so absent values read as 0 and 0.0, not null.
     */
    private int id;
    private int typeId;
    private double price;
    private String introduce;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
