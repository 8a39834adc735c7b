/*
 * Builds a dialog with a verification-code input, a title and an amount line from the
 * dialog_edit_psw layout. Every constructor calls initView right after super, so the views exist
 * and setTitle and setShowMoney can be used as soon as the object is created. The window is sized
 * to 75% of the device width and 220 dp high. The ivDel button hides the soft keyboard of the code
 * input before dismissing.
 */
package com.lanrotix.jojo.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.widget.VerificationCodeView;

public class RxDialogEditSureCancel extends RxDialog {
    TextView tvTitle;
    ImageView ivDel;
    TextView tvMoney;
    VerificationCodeView viewVerification;

    public RxDialogEditSureCancel(Activity context) {
        super(context);
        initView();
    }

    public RxDialogEditSureCancel(Context context) {
        super(context);
        initView();
    }

    public RxDialogEditSureCancel(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxDialogEditSureCancel(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public RxDialogEditSureCancel(Context context, float width, int gravity) {
        super(context, width, gravity);
        initView();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Swaps only the field reference; setTitle then writes to the given view instead of the
     * inflated one.
     */
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public ImageView getIvDel() {
        return ivDel;
    }

    public void setIvDel(ImageView ivDel) {
        this.ivDel = ivDel;
    }

    /**
     * Shows "￥ " at half size, centred, followed by the price formatted by
     * PublicMethod.NumberDouble at normal alignment.
     */
    public void setShowMoney(double price) {
        RxTextTool.getBuilder("￥ ")
                .setProportion(0.5f)
                .setAlign(Layout.Alignment.ALIGN_CENTER)
                .append(PublicMethod.NumberDouble(price))
                .setAlign(Layout.Alignment.ALIGN_NORMAL)
                .into(tvMoney);
    }

    public TextView getTvMoney() {
        return tvMoney;
    }

    public void setTvMoney(TextView tvMoney) {
        this.tvMoney = tvMoney;
    }

    public VerificationCodeView getViewVerification() {
        return viewVerification;
    }

    public void setViewVerification(VerificationCodeView viewVerification) {
        this.viewVerification = viewVerification;
    }

    private void initView() {
        // Inflated with a null parent, so setContentView below supplies the layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_psw, null);
        viewVerification = view.findViewById(R.id.view_verification);
        ivDel = view.findViewById(R.id.ivDel);
        ivDel.setOnClickListener(view1 -> {
            RxKeyboardTool.hideSoftInput(getContext(), viewVerification.getEditText());
            // The keyboard is hidden while the input's window is still attached, before dismiss
            // removes it.
            dismiss();
        });
        tvMoney = view.findViewById(R.id.tvMoney);
        tvTitle = view.findViewById(R.id.tvTitle);
        setContentView(view);
        Window dialogWindow = getWindow();
        // Removes the decor view's padding so the explicit width and height below set the visible
        // size.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, on a 1080 px wide screen the dialog is 810 px wide; the cast drops any
        // fraction.
        lp.width = (int) (DeviceUtil.getDeviceSize(mContext).x * 0.75);
        lp.height = DeviceUtil.dp2px(mContext, 220);
        dialogWindow.setAttributes(lp);
    }


}
