/*
 * Lists the states of a date request, each with the lowercase string getValue returns; the inline
 * comments give each state's display meaning.
 */
package com.lanrotix.jojo.bean.enumbean;

public enum AskAboutEnum {
    UNPUBLISHED("unpublished"),//草稿
    PUBLISHED("published"),//已发布
    MATCHED("matched"),//已匹配
    DATING("dating"),//进行中
    WAITEVALUATE("waitevaluate"),//待评价
    FINISH("finish"),//完成
    CANCEL("cancel"),//已取消
    NOTATTEND("notattend"),//约会失败
    REJECTED("rejected");//未通过


    private String value;

    private AskAboutEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
