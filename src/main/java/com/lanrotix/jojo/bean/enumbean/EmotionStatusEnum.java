/*
 * Maps emotional status codes to display labels, and gives each constant a prebuilt EmotionBean
 * holding the same code and label.
 */
package com.lanrotix.jojo.bean.enumbean;

import com.lanrotix.jojo.bean.EmotionBean;

public enum EmotionStatusEnum {
    NONE("", "未知",new EmotionBean("", "未知")),
    SINGLE("SINGLE", "单身",new EmotionBean("SINGLE", "单身")),
    INLOVE("INLOVE", "恋爱中",new EmotionBean("INLOVE", "恋爱中")),
    MARRIED("MARRIED", "已婚",new EmotionBean("MARRIED", "已婚")),
    HOMOSEXUAL("HOMOSEXUAL", "同性",new EmotionBean("HOMOSEXUAL", "同性")),
    SECRECY("SECRECY", "保密",new EmotionBean("SECRECY", "保密"));

    private String statue;
    private String name;
    /**
     * Built once per constant, so every getValue call returns the same shared bean instance.
     */
    private EmotionBean emotionBean;

    EmotionStatusEnum(String statue, String name,EmotionBean emotionBean) {
        this.statue = statue;
        this.name = name;
        this.emotionBean = emotionBean;
    }

    /**
     * Case-sensitive match on the code, so "single" misses; a miss or null returns the same label
     * NONE carries.
     */
    public static String getNameForStatue(String statue){
        for(EmotionStatusEnum ese : EmotionStatusEnum.values()){
            if(ese.getStatue().equals(statue)){
               return ese.name;
            }
        }
        return "未知";
    }

    public String getStatue() {
        return statue;
    }

    public String getName() {
        return name;
    }

    public EmotionBean getValue() {
        return emotionBean;
    }
}
