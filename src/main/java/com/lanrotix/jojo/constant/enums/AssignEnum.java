/*
 * Maps each assignment status code to two display labels, a coarse stage label and a finer one,
 * and looks either label up by its code.
 */
package com.lanrotix.jojo.constant.enums;

public enum AssignEnum {
    confirming("confirming", "已派单", "待确认"),
    confirm("confirm", "已派单", "已确认"),
    finish("finish", "已完成", "已完成"),
    cancel("cancel", "已取消", "已取消");

    private String statu;
    private String chainName;
    private String chainName2;

    AssignEnum(String statu, String chainName, String chainName2) {
        this.statu = statu;
        this.chainName = chainName;
        this.chainName2 = chainName2;
    }

    public String getStatu() {
        return statu;
    }

    /**
     * Setters change the shared enum constant, so a new value is seen by every caller of the
     * lookups below.
     */
    public void setStatu(String statu) {
        this.statu = statu;
    }

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    /**
     * Scans the constants in order; an unknown or null code gives "". For example, "confirming"
     * gives 已派单, the same label as "confirm".
     */
    public static String getChainNameForStatu(String statu) {
        for (AssignEnum ae : AssignEnum.values()) {
            if (ae.getStatu().equals(statu)) return ae.chainName;
        }
        return "";
    }

    /**
     * This label tells apart the two dispatched states: "confirming" gives 待确认 and "confirm" gives
     * 已确认.
     */
    public static String getChainNameForStatu2(String statu) {
        for (AssignEnum ae : AssignEnum.values()) {
            if (ae.getStatu().equals(statu)) return ae.chainName2;
        }
        return "";
    }
}
