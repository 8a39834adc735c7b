/*
 * Describes one ticket tier with an id, name, price, total count and selection flag; each method
 * reads or writes one field.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 场次下的票档
 */
public class SessionTicketBean {

    /**
     * A boxed Integer, so unlike the primitive fields it is null until set, and unboxing it then
     * throws a NullPointerException.
     */
    private Integer id;
    private String name;
    private double price;
    private int totalNum;
    private boolean selected;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
