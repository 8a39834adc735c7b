package com.lanrotix.jojo.view.tab.indicator.transition;

import android.view.View;
import android.widget.TextView;

import com.lanrotix.jojo.R;

/**
 * For tabs made of an image and a label (a layout holding tvImage and tvText): the label is
 * styled, the image follows the tab's selected state through its selector.
 */
public class OnTransitionImageViewListener extends OnTransitionTextListener {

    @Override
    public OnTransitionImageViewListener setColor(int selectColor, int unSelectColor) {
        super.setColor(selectColor, unSelectColor);
        return this;
    }

    @Override
    public OnTransitionImageViewListener setSize(float selectSize, float unSelectSize) {
        super.setSize(selectSize, unSelectSize);
        return this;
    }

    @Override
    public TextView getTextView(View tabItemView, int position) {
        View text = tabItemView.findViewById(R.id.tvText);
        return text instanceof TextView ? (TextView) text : super.getTextView(tabItemView, position);
    }
}
