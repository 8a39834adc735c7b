/*
 * Holds one package sold by a bar: id, an image string, name, current and original price, a type
 * description and a sales count. Each method reads or writes one field. It is Serializable, so it
 * can sit in StoreDetailBean's serializable package list.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;

/**
 * 酒吧套餐列表项
 */
public class PackageBean implements Serializable {

    private int id;
    private String imgs;
    private String name;
    /**
     * price and originalPrice are independent doubles; nothing here checks that price stays at or
     * under originalPrice, or works out a discount.
     */
    private double price;
    private double originalPrice;
    private String typeInfo;
    private int sales;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(String typeInfo) {
        this.typeInfo = typeInfo;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }
}
