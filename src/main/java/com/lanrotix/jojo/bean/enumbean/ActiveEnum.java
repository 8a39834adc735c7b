/*
 * Lists the activity states, each paired with the lowercase string that getValue returns for
 * comparing or sending the state as text.
 */
package com.lanrotix.jojo.bean.enumbean;

public enum ActiveEnum {
    DRAFT("draft"), // 草稿
    RECRUITMENT("recruitment"),
    RECRUITCOMPLETED("recruitcompleted"),
    INPROGRESS("inprogress"), //活动进行中
    FINISH("finish"),
    END("end"),
    CANCEL("cancel"),
    WAITEVALUATE("waitevaluate"),
    ;

    private String value;

    private ActiveEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
