/*
 * Describes one package in a list that also names its bar, district and distance, with the package
 * contents as name and quantity pairs. Each method reads or writes one field. Unlike PackageBean,
 * neither this class nor its nested type implements Serializable, and there is no typeInfo field,
 * so the two classes cannot be swapped for each other.
 */
package com.lanrotix.jojo.bean.response;

import java.util.List;

/**
 * 套餐列表项 (含酒吧信息)
 */
public class PackageListBean {

    private int id;
    /**
     * The store id, store name and district are kept on each package, so one list can mix packages
     * from several bars.
     */
    private int storeId;
    private String storeName;
    private int districtId;
    /**
     * A double with no unit fixed here; if never set, it reads as 0.0.
     */
    private double distance;
    private String imgs;
    private String name;
    /**
     * As in PackageBean, price and originalPrice are never checked against each other.
     */
    private double price;
    private double originalPrice;
    private int sales;
    /**
     * Stored by reference and null until set; the getter does not guard against null.
     */
    private List<PackageDetailsBean> packageDetails;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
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

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public List<PackageDetailsBean> getPackageDetails() {
        return packageDetails;
    }

    public void setPackageDetails(List<PackageDetailsBean> packageDetails) {
        this.packageDetails = packageDetails;
    }

    /**
     * 套餐内容
     */
    public static class PackageDetailsBean {

        private String name;
        /**
         * The count of this item within the package, a plain int with no bound check.
         */
        private int quantity;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
