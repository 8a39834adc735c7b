/*
 * Shows a bottom filter panel where the user picks a sex option (any, boy or girl) and one of two
 * sort orders, then confirms with tvOk. Each show re-applies the kept sex choice, resets the sort
 * to 0 and slides the panel up. tvOk passes orderBy and sex to FilterDialogImp and then dismisses.
 * Dismissal slides the panel down and calls Dialog.dismiss only when the animation ends.
 */
package com.lanrotix.jojo.view.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.SexEnum;

public class RxDialogFilter extends Dialog implements View.OnClickListener {
    LinearLayout linearLayout;
    TextView tvSexBoy, tvSex, tvSexGirl, tvSort0, tvSort1, tvOk;
    /**
     * Sort order handed to the callback; checkSort sets it to 0 or 1.
     */
    int orderBy = 0;
    /**
     * An empty string means no sex filter, and it is the value that selects tvSex.
     */
    String sex = "";
    FilterDialogImp filterDialogImp;

    public void setFilterDialogImp(FilterDialogImp filterDialogImp) {
        this.filterDialogImp = filterDialogImp;
    }

    public RxDialogFilter(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views exist only after onCreate, so check and checkSort are first called from show, not
        // from the constructor.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.filter_popupview);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        tvSexBoy = (TextView) findViewById(R.id.tvSexBoy);
        tvSex = (TextView) findViewById(R.id.tvSex);
        tvSexGirl = (TextView) findViewById(R.id.tvSexGirl);
        tvSort0 = (TextView) findViewById(R.id.tvSort0);
        tvSort1 = (TextView) findViewById(R.id.tvSort1);
        tvOk = (TextView) findViewById(R.id.tvOk);

        tvSexBoy.setOnClickListener(this);
        tvSex.setOnClickListener(this);
        tvSexGirl.setOnClickListener(this);
        tvSort0.setOnClickListener(this);
        tvSort1.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();  //注意:super方法要在最前面。
        animationShow(500);
    }

    @Override
    public void dismiss() {  //自定义dismiss()方法。
        // Dialog.cancel also ends in dismiss, so back-press closing animates as well.
        animationHide(500);
    }

    private void animationShow(int time) {
        // The sex choice is kept between openings, while the sort always returns to 0, so a sort
        // picked but not confirmed is lost.
        check(sex);
        checkSort(0);
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        ObjectAnimator translationY = ObjectAnimator.ofFloat(linearLayout, "translationY", 1000, 0)
                .setDuration(time);  //设置动画
        animatorSet.playTogether(translationY);  //设置动画
        animatorSet.start();  //启动动画。
    }

    private void checkSort(int type) {
        orderBy = type;
        // Exactly one sort option is selected for 0 or 1; any other value deselects both.
        tvSort0.setSelected(type == 0);
        tvSort1.setSelected(type == 1);
    }


    private void check(String type) {
        this.sex = type;
        tvSexBoy.setSelected(SexEnum.getByType(sex) == SexEnum.boy);
        // tvSex is selected only for the empty string, so the three options highlight one at a
        // time as long as SexEnum maps boy and girl to non-empty types.
        tvSex.setSelected(sex.equals(""));
        tvSexGirl.setSelected(SexEnum.getByType(sex) == SexEnum.girl);
    }

    private void animationHide(int time) {
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        ObjectAnimator translationY = ObjectAnimator.ofFloat(linearLayout, "translationY", 0, 1000)
                .setDuration(time);  //设置动画
        animatorSet.playTogether(translationY);  //设置动画
        animatorSet.start();  //启动动画。

        // Attached just after start, while the 500 ms animation runs, so onAnimationEnd still
        // arrives.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Calls Dialog.dismiss directly, because this class's own dismiss would start the
                // animation again.
                RxDialogFilter.super.dismiss();  //要在动画结束后，再dismiss()
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOk:
                if (filterDialogImp != null) {
                    // The callback runs before the slide-out starts, with the values selected at
                    // the moment of the tap.
                    filterDialogImp.filter(orderBy, sex);
                }
                dismiss();
                break;
            case R.id.tvSex:
                check("");
                break;
            case R.id.tvSexBoy:
                check(SexEnum.boy.getType());
                break;
            case R.id.tvSexGirl:
                check(SexEnum.girl.getType());
                break;
            case R.id.tvSort0:
                checkSort(0);
                break;
            case R.id.tvSort1:
                checkSort(1);
                break;
            default:
                break;
        }
    }

    public interface FilterDialogImp {

        void filter(int orderBy, String sex);

    }
}
