/*
 * Maps order status keys to display labels; getStringName resolves a key to its label.
 */
package com.lanrotix.jojo.bean.enumbean;

public enum OrderEnum {
    UNPAID("unpaid", "待付款"),
    PREPAID("prepaid", "待到店"),
    ARRIVED("arrived", "已到店"),
    CONFIRMING("confirming", "确认中"),
    NOTARRIVED("notarrived", "未到店"),
    PROGRESSFUND("progressfund", "退款中"),
    REFUNDFAIL("refundfail", "退款失败"),
    REFUNDFINISH("refundfinish", "退款成功"),
    CANCEL("cancel", "已取消"),
    USERAUDIT("useraudit", "待用户核对"),
    BMPAUDIT("bmpaudit", "待商家核对"),
    AUDIT("audit", "平台处理中"),
    FINISH("finish", "已完成");

    /**
     * name holds the status key matched by getStringName and index the label returned; the
     * constructor takes them in that order.
     */
    private String name;
    private String index;

    OrderEnum(String name, String index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Exact, case-sensitive match, e.g. "refundfail" gives its refund-failed label; unknown, null
     * or differently cased input returns null.
     */
    public static String getStringName(String name) {
        for(OrderEnum oe : OrderEnum.values()){
            if(oe.getName().equals(name)){
                return oe.index;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
