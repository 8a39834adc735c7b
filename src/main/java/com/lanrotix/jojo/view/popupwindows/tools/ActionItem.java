package com.lanrotix.jojo.view.popupwindows.tools;

/**
 * One entry of a popup menu: its title and, optionally, an icon resource shown on its left.
 */
public class ActionItem {
    public CharSequence mTitle;
    public int mDrawableId;

    public ActionItem(CharSequence title) {
        this.mTitle = title;
    }

    public ActionItem(CharSequence title, int drawableId) {
        this.mTitle = title;
        this.mDrawableId = drawableId;
    }
}
