package com.lanrotix.jojo.bean;

import java.io.Serializable;

/** Who pays for an activity: a payment-mode code with its label and explanation. */
public class ActivityPayBean implements Serializable {
    private String type;
    private String name;
    private String subTitle;

    public ActivityPayBean() {
    }

    public ActivityPayBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /** The payment modes and their labels. NONE is the empty choice of a new activity. */
    public enum Data {
        CREATOR("creator", "主办人买单"),
        AA("aa", "AA制"),
        NONE("", "");

        private String type;
        private String name;

        Data(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public static String getNameForType(String type) {
            for (Data data : values()) {
                if (data.type.equals(type)) {
                    return data.name;
                }
            }
            return "";
        }

        public String getType() {
            return type;
        }
    }
}
