/*
 * Builds a list-row widget by inflating a fixed layout into this LinearLayout and filling its left
 * icon, two top texts, a bottom text, a done image and a right button from XML attributes. Both
 * constructors run init once, which looks up the child views that the two setters later update, so
 * the setters depend on init having run. The right-side views switch between VISIBLE and
 * INVISIBLE, so they keep their space when hidden.
 */
package com.lanrotix.jojo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrotix.jojo.R;

public class ItemRelativeLayout extends LinearLayout {

    ImageView ivLeftImage, ivDone;
    TextView btnRight, tvText1, tvText2, tvSum;
    private Drawable mDrawableLeft;
    String top1String, top2String, bottomString;
    boolean isShowRightImg, isShowRightBtn;

    public ItemRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ItemRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The row is inflated with no parent and only attached by addView at the end, after every
        // child has been configured.
        View inflate = inflate(context, R.layout.item_common_relativelayout, null);
        ivLeftImage = inflate.findViewById(R.id.ivLeftImage);
        tvText1 = inflate.findViewById(R.id.tvText1);
        tvText2 = inflate.findViewById(R.id.tvText2);
        tvSum = inflate.findViewById(R.id.tvSum);
        ivDone = inflate.findViewById(R.id.ivDone);
        btnRight = inflate.findViewById(R.id.btnRight);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemRelativeLayout);
        // indices into the ItemRelativeLayout styleable
        mDrawableLeft = typedArray.getDrawable(3);
        top1String = typedArray.getString(4);
        top2String = typedArray.getString(5);
        bottomString = typedArray.getString(2);

        // Unless set in XML, the done image starts hidden and the right button starts shown.
        isShowRightImg = typedArray.getBoolean(1, false);
        isShowRightBtn = typedArray.getBoolean(0, true);

        // The styled values must all be read before recycle; the array must not be used after this
        // call.
        typedArray.recycle();
        if (mDrawableLeft != null) {
            ivLeftImage.setVisibility(VISIBLE);
            ivLeftImage.setImageDrawable(mDrawableLeft);
        } else {
            // GONE rather than INVISIBLE, so a row with no left drawable gives that icon no space.
            ivLeftImage.setVisibility(GONE);
        }
        tvText1.setText(top1String);
        tvText2.setText(top2String);
        tvSum.setText(bottomString);
        ivDone.setVisibility(isShowRightImg ? VISIBLE : INVISIBLE);
        btnRight.setVisibility(isShowRightBtn ? VISIBLE : INVISIBLE);
        addView(inflate);
    }

    public TextView getBtnRight() {
        return btnRight;
    }

    public void setBottomString(String bottomString) {
        this.bottomString = bottomString;
        tvSum.setText(bottomString);
    }

    /**
     * Makes the button and the done image mutually exclusive: true shows the button and hides the
     * image, false does the reverse. This overrides the image state set from isShowRightImg, and
     * that field is left unchanged.
     */
    public void setShowRightBtn(boolean isShowRightBtn) {
        this.isShowRightBtn = isShowRightBtn;
        btnRight.setVisibility(this.isShowRightBtn ? VISIBLE : INVISIBLE);
        ivDone.setVisibility(this.isShowRightBtn ? INVISIBLE : VISIBLE);
    }
}
