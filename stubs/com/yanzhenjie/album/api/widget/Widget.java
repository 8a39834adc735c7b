// Stand-in for the Album library API the app calls (com.yanzhenjie.album, a modified 2.x with initTools and clip.*),
// which the served 2.1.3 lacks; media are picked and captured through the Android system picker and camera.
package com.yanzhenjie.album.api.widget;

import android.content.Context;

/**
 * Look of the album screen: title and bar colours. The system picker this stand-in opens shows
 * the title; its colours are the system's own.
 */
public class Widget {
    private final String title;
    private final int statusBarColor;
    private final int toolBarColor;
    private final int navigationBarColor;
    private final int bucketItemCheckedColor;
    private final int bucketItemUncheckedColor;

    private Widget(Builder builder) {
        title = builder.title;
        statusBarColor = builder.statusBarColor;
        toolBarColor = builder.toolBarColor;
        navigationBarColor = builder.navigationBarColor;
        bucketItemCheckedColor = builder.bucketItemCheckedColor;
        bucketItemUncheckedColor = builder.bucketItemUncheckedColor;
    }

    public static Builder newDarkBuilder(Context context) {
        return new Builder();
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private String title;
        private int statusBarColor;
        private int toolBarColor;
        private int navigationBarColor;
        private int bucketItemCheckedColor;
        private int bucketItemUncheckedColor;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder statusBarColor(int color) {
            statusBarColor = color;
            return this;
        }

        public Builder toolBarColor(int color) {
            toolBarColor = color;
            return this;
        }

        public Builder navigationBarColor(int color) {
            navigationBarColor = color;
            return this;
        }

        public Builder bucketItemCheckSelector(int normalColor, int highLightColor) {
            bucketItemUncheckedColor = normalColor;
            bucketItemCheckedColor = highLightColor;
            return this;
        }

        public Widget build() {
            return new Widget(this);
        }
    }
}
