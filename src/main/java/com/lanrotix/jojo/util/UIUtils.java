/*
 * Static view helpers: password visibility toggles with an eye icon, an age and sex badge, a
 * button whose look follows whether it is enabled, a fade-in animation, and a check for the
 * navigation bar and its height. Each method works directly on the views or context passed in, and
 * the only shared value is the NAVIGATION name.
 */
package com.lanrotix.jojo.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.SexEnum;

import java.text.MessageFormat;

public class UIUtils {

    /**
     * Resource entry name of the decor child that draws the navigation bar background, which
     * isNavigationBarExist matches against.
     */
    private final static String NAVIGATION = "navigationBarBackground";

    /**
     * 设置是否显示密码
     *
     * @param img    当前眼睛图标
     * @param et     输入框
     * @param isShow 是否显示密码
     * @return 返回是否显示
     */
    public static boolean pwdIsVisible(ImageView img, EditText et, boolean isShow) {
        // isShow is the current state and the return value is the new one. For example, true masks
        // the text, shows the hidden icon and returns false for the caller to pass in next time.
        if (isShow) {
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            img.setImageResource(R.mipmap.icon_hidden);
            return false;
        } else {
            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            img.setImageResource(R.mipmap.icon_showpassword);
            return true;
        }
    }

    /**
     * 设置是否显示密码
     *
     * @param img 当前眼睛图标
     * @param et  输入框
     */
    public static void pwdIsVisible(ImageView img, EditText et) {
        // Compares the whole input type with the visible-password text type. A field whose
        // type differs from it counts as hidden, so the first tap reveals it.
        if (et.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            // Switches to plain visible text and the open-eye icon.
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            img.setImageResource(R.mipmap.icon_showpassword);
        } else {
            // Back to masked password input with the closed-eye icon.
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            img.setImageResource(R.mipmap.icon_hidden);
        }
    }

    //设置年龄和性别
    public static void setSexAndAge(TextView sex, String sexType, String birthTime) {
        // Age is worked out by PublicMethod from the birth time and shown as text.
        int age = PublicMethod.getAgeFromBirthTime(birthTime);
        sex.setText(MessageFormat.format("{0}", age));

        // Any sexType that does not map to SexEnum.boy gets the female background.
        sex.setBackgroundResource(SexEnum.getByType(sexType) == SexEnum.boy ? R.drawable.sex_man : R.drawable.sex_nv);

        // The icon goes on the left; 0 leaves the other three sides empty.
        sex.setCompoundDrawablesWithIntrinsicBounds(SexEnum.getByType(sexType) == SexEnum.boy ? R.mipmap.nan : R.mipmap.nv, 0, 0, 0);
    }

    /**
     * 设置按钮的背景
     *
     * @param btn
     * @param flag
     */
    public static void setBtnBackground(Button btn, boolean flag) {
        // Clickability and background are set together, so a button that cannot be clicked also
        // looks disabled.
        btn.setClickable(flag);
        if (flag) {
            btn.setBackgroundResource(R.drawable.shape_purple_bg);
        } else {
            btn.setBackgroundResource(R.drawable.shape_big_radius_9688ac);
        }
    }

    /**
     * 启动Alpha动画
     *
     * @param view 视图
     */
    public static  void startAlphaAnimation(View view, boolean flag) {
        // Does nothing when flag is false or the view is null.
        if (!flag || view == null) {
            return;
        }
        // Alpha rises from 0.5 to 1 over 500 ms, so the view starts half transparent at once.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.5f, 1f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setAlpha((float) animation.getAnimatedValue());
            }
        });
        valueAnimator.setDuration(500).start();
    }

    /**
     * @param context Activity context
     * @return 上下文是否存在虚拟按键
     */
    public static boolean isNavigationBarExist(@NonNull Activity context) {
        ViewGroup vp = (ViewGroup) context.getWindow().getDecorView();
        if (vp != null) {
            // Looks only at direct children of the decor view.
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // children without an id have no resource entry name to look up
                if (vp.getChildAt(i).getId() != View.NO_ID
                        && NAVIGATION.equals(context.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    // A matching child means the window has a navigation bar.
                    return true;
                }
            }
        }
        return false;
    }

    /*
     * @param context Activity context
     * @return 获得虚拟按键的高度
     */
    public static int getNavigationHeight(Context context) {
        // No context gives 0 rather than an exception.
        if (context ==  null) {
            return 0;
        }
        int result = 0;
        Resources resources = context.getResources();
        // Looks up the framework dimen by name; getIdentifier returns 0 when it is missing, and
        // then the result stays 0.
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            // Size in pixels, for the current screen density.
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }


}
