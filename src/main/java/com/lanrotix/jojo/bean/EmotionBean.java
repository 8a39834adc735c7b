/*
 * Pairs an emotional-status code (name) with its Chinese label (chinaName). Both are set in the
 * constructor and can be changed through setters.
 */
package com.lanrotix.jojo.bean;

/** An emotional status: its code and its Chinese label. */
public class EmotionBean {
    private String name;
    private String chinaName;

    public EmotionBean(String name, String chinaName) {
        this.name = name;
        this.chinaName = chinaName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChinaName() {
        return chinaName;
    }

    public void setChinaName(String chinaName) {
        this.chinaName = chinaName;
    }
}
