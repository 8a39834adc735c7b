/*
 * Shows the phone number held in the stored AppLoginInfo. After a confirm dialog it opens
 * UpdatePhoneActivity for a result. When that screen finishes with result code 2005, the stored
 * record is read again and the number is redisplayed.
 */
package com.lanrotix.jojo.ui.activity.setting.phone;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.RxDataTool;
import com.lanrotix.jojo.util.UDBHelp;

/**
 * Description: 手机绑定
 */
public class UpdateBindPhoneActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.rlUpdate)
    RelativeLayout rlUpdate;

    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, UpdateBindPhoneActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("手机绑定");
        // The number shown is the sub value of the AppLoginInfo read from UDBHelp, passed through
        // RxDataTool.hideMobilePhone4. UpdatePhoneActivity writes the new number into that same
        // field.
        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        tvPhone.setText(RxDataTool.hideMobilePhone4(appLoginInfo.getSub()));
    }


    @OnClick({R.id.img_back, R.id.rlUpdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rlUpdate:
                // The record is read again at click time, so the dialog shows the value stored
                // now, which can differ from what initData loaded.
                AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
                mBuilder.setTitle("更换已绑定的手机？")
                        .setMessage("当前绑定的手机号为 " + RxDataTool.hideMobilePhone4(appLoginInfo.getSub()))
                        .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            // Uses request code 2005. onActivityResult tests the result code, not
                            // this request code.
                            startActivityForResult(new Intent(mContext, UpdatePhoneActivity.class), 2005);
                        }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> {
                    dialog.dismiss();
                })
                        .create()
                        .show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2005 is the result code that UpdatePhoneActivity sets after a successful change. Backing
        // out returns RESULT_CANCELED (0), so the displayed number stays as it is.
        if (resultCode == 2005) {
            AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
            tvPhone.setText(RxDataTool.hideMobilePhone4(appLoginInfo.getSub()));
        }
    }


}
