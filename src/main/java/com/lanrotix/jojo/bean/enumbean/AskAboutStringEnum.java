/*
 * Pairs each date state key with its display label and resolves a key to its label through the
 * static getName.
 */
package com.lanrotix.jojo.bean.enumbean;

public enum AskAboutStringEnum {
    INVITE("等待对方同意","invite"), //等待同意
    ACCEPT("待见面","accept"),      //双方待见面
    DENY("已被拒","deny"),          //已被拒
    DATING("约会中","dating"),
    WAITEVALUATE("待评价","waitevaluate"),
    FINISH("已完成","finish"),
    CANCEL("已取消","cancel"),
    NOTATTEND("约会失败","notattend"),
    REJECTED("审核未通过","rejected")   ;//审核未通过

    private String name;//中文名称
    private String index;

    AskAboutStringEnum(String name, String index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Overloads the instance getName: scans values() for an exact, case-sensitive index match and
     * returns null when none matches, so callers must handle null.
     */
    public static String getName(String index) {
        for(AskAboutStringEnum aase : AskAboutStringEnum.values()){
            if(aase.getIndex().equals(index)){
                return aase.name;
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
