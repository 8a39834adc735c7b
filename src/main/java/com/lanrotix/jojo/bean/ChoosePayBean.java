/*
 * Holds one choice in a payment picker. The constructor takes icon, title, initial selection and
 * type code in that order, which differs from the field order, so callers must pass select third
 * and type last.
 */
package com.lanrotix.jojo.bean;

/** One payment option: icon, label and the pay-type code sent to the server. */
public class ChoosePayBean {
    private int iconId;
    private String title;
    private String type;

    /**
     * Set only through the constructor.
     */
    private boolean select;

    public ChoosePayBean(int iconId, String title, boolean select, String type) {
        this.iconId = iconId;
        this.title = title;
        this.select = select;
        this.type = type;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
