/*
 * Shows one order's details and lets the user act on it according to its state. startActivity
 * passes the order number as the "orderNo" extra, and initData reads it, asks the presenter for
 * the order and covers the text fields with placeholders. detailSuccess clears them, and refreshUi
 * fills the fields and picks the status icon, hint and bottom buttons from the item type. Button
 * clicks open a confirmation dialog that then calls the presenter to change the status or delete
 * the order. dealSuccess redraws from the stored bean, and deleteSuccess closes the screen.
 */
package com.lanrotix.jojo.ui.activity.setting.ability;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.AbilityEnum;
import com.lanrotix.jojo.bean.response.MyAbilityBean;
import com.lanrotix.jojo.dao.ActivityTypeDBHelper;
import com.lanrotix.jojo.ui.activity.msg.chat.SessionHelper;
import com.lanrotix.jojo.ui.activity.msg.location.activity.LocationDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.setting.appraise.AppraiseActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lanrotix.jojo.widget.NiceImageView;

import java.text.MessageFormat;

public class ManageAbilityActivity extends BaseActivity<ManageAbilityPresenter> implements ManageAbilityContract.View {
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
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.iv_head)
    NiceImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvAbilityType)
    TextView tvAbilityType;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvText6)
    TextView tvText6;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.llYueHuiRenXinXi)
    LinearLayout llYueHuiRenXinXi;
    @BindView(R.id.rlChat)
    RelativeLayout rlChat;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Order number read from the intent in initData and sent to the presenter to load the details.
     */
    String orderNo;
    /**
     * Last loaded order. It stays null until detailSuccess runs, which is why every click handler
     * that reads it returns early on null.
     */
    MyAbilityBean myAbilityBean;

    /**
     * Puts the order number under the "orderNo" key, the same key initData reads back, so the two
     * must change together.
     */
    public static void startActivity(Context mContext, String orderNo) {
        Intent intent = new Intent(mContext, ManageAbilityActivity.class);
        intent.putExtra("orderNo", orderNo);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("订单详情");
        mPresenter.getAbilityOrderInfo(orderNo);

        // Placeholders cover the status, hint, user and order fields until detailSuccess removes
        // them. detailError leaves them in place and only shows the message.
        broccoli.addPlaceholders(tvState, tvHint, tvName, tvSex, tvAbilityType, tvTime, tvAddress, tvMoney, tvPayMoney)
                .show();
    }

    @Override
    public void detailSuccess(MyAbilityBean myAbilityBean1) {
        broccoli.removeAllPlaceholders();

        refreshUi(myAbilityBean1);
    }

    /**
     * Stores the bean so later clicks and dealSuccess can use it, then fills every field from it.
     * It runs again after a status change, so each branch sets the visibility it needs; cases 2
     * and 4 only hide llBottom, which hides both buttons with it.
     */
    private void refreshUi(MyAbilityBean myAbilityBean1) {
        myAbilityBean = myAbilityBean1;

        // The avatar is the thumbnail of the first image parsed from the logo field, with
        // default_head passed to the loader as the default image resource.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(myAbilityBean.getUrlLogo()).get
                (0).getThumbnailUrl(), ivHead, R.mipmap.default_head);
        tvName.setText(myAbilityBean.getNickname());

        UIUtils.setSexAndAge(tvSex, myAbilityBean.getSex(), myAbilityBean.getBirthday());

        tvTime.setText(myAbilityBean.getStartTime());
        // The category name comes from a local lookup by type id in ActivityTypeDBHelper, not from
        // the order response.
        tvAbilityType.setText(ActivityTypeDBHelper.getForId(mContext, myAbilityBean.getTypeId()).getCategoryName());

        tvAddress.setText(myAbilityBean.getAddress());
        // A resource id of 0 means no drawable. An order with latitude exactly 0 therefore gets no
        // location icon on the right, while any other latitude, such as 31.2, shows
        // ic_location_48.
        tvAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, myAbilityBean.getLatitude() == 0.000000 ? 0 : R.mipmap.ic_location_48, 0);

        // MessageFormat replaces {0} with the formatted reward, so the text is the ￥ sign followed
        // by the result of PublicMethod.NumberDouble.
        tvMoney.setText(MessageFormat.format("￥{0}", PublicMethod.NumberDouble(myAbilityBean.getReward())));
        tvPayMoney.setText(MessageFormat.format("￥{0}", PublicMethod.NumberDouble(myAbilityBean.getNewPrice())));

        // The status text is the display name that AbilityEnum maps from the status string, while
        // the icon, hint and buttons below depend only on getItemType.
        tvState.setText(AbilityEnum.getChinaNameForName(myAbilityBean.getStatus()));
        // Type 1 shows both buttons (reject and agree), and types 2 and 4 hide the bottom bar.
        // Type 5 shows delete and appraise, and types 3, 6, 7, 8 and 9 show only delete. A type
        // outside 1 to 9 matches no case and leaves the previous icon, hint and buttons on screen.
        switch (myAbilityBean.getItemType()) {
            case 1:
                ivState.setImageResource(R.mipmap.oder_time);
                tvHint.setText("请你及时处理对方的邀约");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                tvLeft.setText("拒绝");
                tvRight.setText("同意");
                break;
            case 2:
                ivState.setImageResource(R.mipmap.oder_xin);
                tvHint.setText("请按照约会时间地点见面");
                llBottom.setVisibility(View.GONE);
                break;
            case 3:
                ivState.setImageResource(R.mipmap.oder_cancel);
                tvHint.setText("你主动拒绝了对方的邀约");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvLeft.setText("删除");
                break;
            case 4:
                ivState.setImageResource(R.mipmap.oder_xin);
                tvHint.setText("已到约会时间，尽情享受约会吧");
                llBottom.setVisibility(View.GONE);
                break;
            case 5:
                ivState.setImageResource(R.mipmap.oder_xin);
                tvHint.setText("已结束约会，赶紧去评价TA吧");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                tvLeft.setText("删除");
                tvRight.setText("评价TA");
                break;
            case 6:
                ivState.setImageResource(R.mipmap.oder_complete);
                tvHint.setText("约会已完成");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvLeft.setText("删除");
                break;
            case 7:
                ivState.setImageResource(R.mipmap.oder_complete);
                tvHint.setText("约会已完成");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvLeft.setText("删除");
                break;
            case 8:
                ivState.setImageResource(R.mipmap.oder_cancel);
                tvHint.setText("对方确定你爽约");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvLeft.setText("删除");
                break;
            case 9:
                ivState.setImageResource(R.mipmap.oder_cancel);
                tvHint.setText("对方主动取消了邀约");
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                tvLeft.setText("删除");
                break;
        }
    }

    @Override
    public void detailError(int statusCode, String message) {
        PublicMethod.showMessage(mContext, message);
    }

    @Override
    public void dealSuccess(String status) {
        // Only the status changes locally, mapped from the server's big name. The item type
        // follows the status, so the hint and buttons are redrawn for the new state.
        myAbilityBean.setStatus(AbilityEnum.getNameForBigName(status));
        refreshUi(myAbilityBean);
    }

    @Override
    public void deleteSuccess() {
        PublicMethod.showMessage(mContext, "删除成功");
        // Closes the screen because the order it showed has been deleted.
        finish();
    }

    @Override
    public void dealError(int statusCode, String message) {
        // A failed status change leaves the stored bean and the displayed state unchanged.
        PublicMethod.showMessage(mContext, message);
    }

    @Override
    public void deleteError(int statusCode, String message) {
        PublicMethod.showMessage(mContext, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ability_manage;
    }

    /**
     * All six clickable views route here. Every branch except back needs the loaded bean, so a
     * click before detailSuccess has run is ignored.
     */
    @OnClick({R.id.img_back, R.id.rlChat, R.id.iv_head, R.id.tvAddress, R.id.tvLeft, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlChat:
                if (myAbilityBean == null) return;
                SessionHelper.startP2PSession(mContext, myAbilityBean.getUserId() + "");
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvAddress:
                if (myAbilityBean == null) return;
                LocationDetailActivity.startActivity(mContext, myAbilityBean.getLatitude(), myAbilityBean.getLongitude(), myAbilityBean.getAddress());
                break;
            case R.id.iv_head:
                if (myAbilityBean == null) return;
                PersonCenterActivity.startActivity(mContext, myAbilityBean.getUserId() + "");
                break;
            case R.id.tvLeft:
                if (myAbilityBean == null) return;
                // The left button rejects a pending invite (type 1) and deletes in every other
                // type. The type 5 branch and the last branch ask the same question and call
                // deleteAbility the same way.
                if (myAbilityBean.getItemType() == 1) {
                    mBuilder.setTitle("确定拒绝 " + myAbilityBean.getNickname() + " 的约会邀请？")
                            .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, whichButton) -> {
                                dialog.dismiss();
                                // The status is sent as the enum's big name, here
                                // AbilityEnum.DENY.getBigName(); dealSuccess maps its status
                                // argument back with getNameForBigName.
                                mPresenter.changeStatue(myAbilityBean.getOrderNo(), AbilityEnum.DENY.getBigName());
                            }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, whichButton) -> dialog.dismiss()).create().show();
                } else if (myAbilityBean.getItemType() == 5) {
                    mBuilder.setTitle("删除").setMessage("确定删除此条达人信息？").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, whichButton) -> {
                        dialog.dismiss();
                        mPresenter.deleteAbility(myAbilityBean.getOrderNo());
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, whichButton) -> dialog.dismiss()).create().show();
                } else {
                    mBuilder.setTitle("删除").setMessage("确定删除此条达人信息？").setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, whichButton) -> {
                        dialog.dismiss();
                        mPresenter.deleteAbility(myAbilityBean.getOrderNo());
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, whichButton) -> dialog.dismiss()).create().show();
                }
                break;
            case R.id.tvRight:
                if (myAbilityBean == null) return;
                // refreshUi makes this button visible only for types 1 and 5. Outside type 1, it
                // opens the appraisal screen for the other user with this order number.
                if (myAbilityBean.getItemType() == 1) {
                    mBuilder.setTitle("确定同意 " + myAbilityBean.getNickname() + " 的约会邀请？")
                            .setPositiveButton(getResources().getString(R.string.public_confirm), (dialog, whichButton) -> {
                                dialog.dismiss();
                                mPresenter.changeStatue(myAbilityBean.getOrderNo(), AbilityEnum.ACCEPT.getBigName());
                            }).setNegativeButton(getResources().getString(R.string.public_cancel), (dialog, whichButton) -> dialog.dismiss()).create().show();
                } else {
                    AppraiseActivity.startAppraiseActivity(mContext, myAbilityBean.getUserId(), myAbilityBean.getOrderNo(), 0, 0);
                }
                break;
        }
    }
}
