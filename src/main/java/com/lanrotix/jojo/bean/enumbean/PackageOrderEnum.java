/*
 * Maps package order status keys to display labels, resolved through getStringName.
 */
package com.lanrotix.jojo.bean.enumbean;

public enum PackageOrderEnum {
    UNPAID("unpaid", "待付款"),
    CONFIRMING("confirming", "确认中"),
    PREPAID("prepaid", "待使用"),
    REFUNDFINISH("refundfinish", "退款成功"),
    FINISH("finish", "已使用"),
    /**
     * FINISH and END carry the same label, so both keys display alike.
     */
    END("end", "已使用"),
    REFUNDAUTOMATIC("refundautomatic", "超时自动退"),
    /**
     * Its key is "cancel" although the constant is TYPE_CANCEL, so lookups must pass "cancel".
     */
    TYPE_CANCEL("cancel", "已取消"),
    NOTUSED("notused", "未使用");

    private String name;
    private String index;

    PackageOrderEnum(String name, String index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Scans values() for an exact key match and returns null on a miss or null input.
     */
    public static String getStringName(String name) {
        for(PackageOrderEnum poe : PackageOrderEnum.values()){
            if(poe.getName().equals(name)){
                return poe.index;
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
