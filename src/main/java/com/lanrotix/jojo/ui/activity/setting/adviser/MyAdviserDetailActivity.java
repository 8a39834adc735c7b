/*
 * Shows one reserved order to the adviser and offers actions that depend on the order's state.
 * initData reads orderNo and position from the launching intent and asks the presenter for the
 * order detail; the presenter reports back through onSuccess, onError and onDeleteSucceed. Most
 * click actions need the loaded detail and do nothing until it arrives. Deleting only needs
 * orderNo; after a successful delete the screen posts an AdviserOrderEvent with the saved position
 * and closes. Calling the customer checks the CALL_PHONE permission, and if it has been
 * permanently refused, offers a way into the app's settings.
 */
package com.lanrotix.jojo.ui.activity.setting.adviser;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.event.AdviserOrderEvent;
import com.lanrotix.jojo.bean.response.OrderDetailBean;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.netease.nim.uikit.RuntimeRationale;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.text.MessageFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * View side of MyAdviserDetailContract; mPresenter does the network work and calls back into the
 * methods below.
 */
public class MyAdviserDetailActivity extends BaseActivity<MyAdviserDetailPresenter> implements MyAdviserDetailContract.View {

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
    @BindView(R.id.tvBarName)
    TextView tvBarName;
    @BindView(R.id.tvBarInfo)
    TextView tvBarInfo;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rlBar)
    RelativeLayout rlBar;
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvArriveTime)
    TextView tvArriveTime;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvOrderTel)
    TextView tvOrderTel;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    String orderNo;
    /**
     * Null until the first onSuccess, which is why the store, phone and chat clicks check it
     * first.
     */
    OrderDetailBean mOrderDetailBean;
    /**
     * Not used on this screen itself; it is passed back in the event posted after a successful
     * delete.
     */
    int position;

    @OnClick({R.id.img_back, R.id.tvBarName, R.id.tvLeft, R.id.tvOrderTel, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvBarName:
                if (mOrderDetailBean == null) return;
                StoreDetailActivity.startStoreDetailActivity(mContext, mOrderDetailBean.getStoreId());
                break;
            case R.id.tvLeft:
                // No null check here: deleting uses orderNo from the intent, not the loaded
                // detail.
                mBuilder.setTitle("确认删除订单？")
                        .setPositiveButton(getResources().getString(R.string.public_confirm),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    mPresenter.delete(orderNo);
                                })
                        .setNegativeButton(getResources().getString(R.string.public_cancel),
                                (dialog, which) -> dialog.dismiss())
                        .create().show();

                break;
            case R.id.tvOrderTel:
                if (mOrderDetailBean == null) return;
                // The dialog title is the customer's phone number, so the user sees the number
                // before choosing to dial.
                mBuilder.setTitle(mOrderDetailBean.getReserveStorePlace().getReserveMobile()).setPositiveButton("拨打", (dialog, which) -> {
                    dialog.dismiss();
                    // With the permission already granted the call starts at once; otherwise a
                    // runtime request is made and the call is placed from onGranted.
                    if (AndPermission.hasPermissions(this, "android.permission.CALL_PHONE")) {
                        PublicMethod.callPhone(mContext, mOrderDetailBean.getReserveStorePlace().getReserveMobile());
                    } else {
                        AndPermission.with(mContext).runtime().permission("android.permission.CALL_PHONE")
                                .rationale(new RuntimeRationale())
                                .onGranted(permissions -> PublicMethod.callPhone(mContext, mOrderDetailBean.getReserveStorePlace().getReserveMobile()))
                                .onDenied(permissions -> {
                                    // A plain refusal does nothing; only a permanent refusal leads
                                    // to the settings dialog.
                                    if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions))
                                        showSettingDialog(mContext, permissions);
                                }).start();
                    }
                }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss()).create().show();
                break;
            case R.id.tvRight:
                if (mOrderDetailBean == null) return;
                SessionHelper.startP2PSession(mContext, mOrderDetailBean.getReserveStorePlace().getUserId());
                break;
        }
    }

    /**
     * Turns the refused permission ids into readable names, one per line, inside the message. The
     * dialog cannot be dismissed by tapping outside it, so the user must pick settings or cancel.
     */
    public void showSettingDialog(Context context, List<String> permissions) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", permissionNames));
        new AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.title_dialog).setMessage(message)
                .setPositiveButton(R.string.setting, (dialog, which) -> setPermission())
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .show();
    }

    /**
     * Matched in onActivityResult to recognise the return from the settings page opened by
     * setPermission.
     */
    private static final int REQUEST_CODE_SETTING = 1;

    /**
     * Opens the app's permission settings page.
     */

    private void setPermission() {
        AndPermission.with(this)
                .runtime()
                .setting()
                .start(REQUEST_CODE_SETTING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode and data are not checked, so returning from settings always shows the same
        // message, whether or not the permission was granted.
        switch (requestCode) {
            case REQUEST_CODE_SETTING: {
                PublicMethod.showMessage(mContext, getString(R.string.message_setting_comeback));
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_adviser_detail;
    }

    /**
     * orderNo selects the order to load; position is only carried through to the delete event.
     */
    public static void startMyAdviserDetailActivity(Context mContext, String orderNo, int position) {
        Intent intent = new Intent(mContext, MyAdviserDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("订单详情");
        orderNo = getIntent().getStringExtra("orderNo");
        // A launch without the position extra falls back to 0.
        position = getIntent().getIntExtra("position", 0);
        mPresenter.getOrderDetail(orderNo);
    }

    @Override
    public void onSuccess(OrderDetailBean mBean) {
        mOrderDetailBean = mBean;
        tvBarName.setText(mBean.getStoreName());
        // The arrival time string is parsed to milliseconds and then formatted again for display.
        tvArriveTime.setText(PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(mBean.getReserveStorePlace().getArrivalTime())));
        // MessageFormat fills the template in order; a type name "Booth" with min 4 and max 8
        // shows as "Booth(4~8人)".
        tvBarInfo.setText(MessageFormat.format("{0}({1}~{2}人)", mOrderDetailBean.getTypeName(), mOrderDetailBean.getStorePlace().getMinNum(), mOrderDetailBean.getStorePlace().getMaxNum()));
        tvName.setText(mBean.getReserveStorePlace().getReserveName());
        RxTextTool.getBuilder(mBean.getReserveStorePlace().getReserveMobile())
                .setUnderline().into(tvOrderTel);
        // Item types 2 and 3 hide the delete button tvLeft; types 4 to 13 show it. Any other value
        // skips every case and leaves the state icon, text and buttons as the layout set them.
        switch (mOrderDetailBean.getItemType()) {
            case 2:
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_time));
                tvState.setText("用户已下单");
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.GONE);
                break;
            case 3:
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_time));
                tvState.setText("用户已到店");
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.GONE);
                break;
            case 4:
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_cancel));
                tvState.setText("用户失约");
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.VISIBLE);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_cancel));
                tvState.setText("用户已取消");
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.VISIBLE);
                break;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                ivState.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.oder_complete));
                tvState.setText("已完成");
                llBottom.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onError(int code, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void onDeleteSucceed() {
        PublicMethod.showMessage(mContext, "删除成功");
        // Posted before finish so any subscriber gets the removed item's position while this
        // screen closes.
        EventBus.getDefault().post(new AdviserOrderEvent(position));
        finish();
    }
}
