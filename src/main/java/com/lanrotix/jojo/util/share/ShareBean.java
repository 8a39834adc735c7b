/*
 * Pairs a share platform with the label and image resource that one ShareDialog grid cell shows.
 */
package com.lanrotix.jojo.util.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One target in the share dialog.
 */
public class ShareBean {
    public SHARE_MEDIA plat;
    public String name;
    public int icon;

    public ShareBean(SHARE_MEDIA plat, String name, int icon) {
        this.plat = plat;
        this.name = name;
        this.icon = icon;
    }
}
