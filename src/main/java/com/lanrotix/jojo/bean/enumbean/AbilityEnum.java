/*
 * Maps each status between three forms, a display label, a lowercase key and an uppercase key,
 * through static lookups that scan values() in declaration order and return a fixed default
 * instead of null.
 */
package com.lanrotix.jojo.bean.enumbean;

public enum AbilityEnum {
    UNPAID("未支付", "unpaid","UNPAID"),
    INVITE("待同意", "invite","INVITE"),
    ACCEPT("待见面", "accept","ACCEPT"),
    DENY("已拒绝", "deny","DENY"),
    INPROGRESS("约会进行中", "inprogress","INPROGRESS"),
    WAITEVALUATE("待评价", "waitevaluate","WAITEVALUATE"),
    FINISH("已完成", "finish","FINISH"),
    /**
     * FINISH and END share the same label, so getChinaNameForName gives one text for both keys.
     */
    END("已完成", "end","END"),
    FAIL("约会失败", "fail","FAIL"),
    CANCEL("对方取消", "cancel","CANCEL");

    String chinaName;
    String name;
    String bigName;

    AbilityEnum(String chinaName, String name,String bigName) {
        this.chinaName = chinaName;
        this.name = name;
        this.bigName = bigName;
    }

    /**
     * Matches the lowercase key exactly; unknown or null input yields the unknown-status label.
     */
    public static String getChinaNameForName(String name){
        for(AbilityEnum ae : AbilityEnum.values()){
            if(ae.getName().equals(name)){
                return ae.chinaName;
            }
        }
        return "未知状态";
    }

    /**
     * E.g. "DENY" gives "deny"; any miss, including lowercase input, falls back to "unpaid".
     */
    public static String getNameForBigName(String bigName){
        for(AbilityEnum ae : AbilityEnum.values()){
            if(ae.getBigName().equals(bigName)){
                return ae.name;
            }
        }
        return "unpaid";
    }

    public String getChinaName() {
        return chinaName;
    }

    public void setChinaName(String chinaName) {
        this.chinaName = chinaName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBigName() {
        return bigName;
    }

    public void setBigName(String bigName) {
        this.bigName = bigName;
    }
}
