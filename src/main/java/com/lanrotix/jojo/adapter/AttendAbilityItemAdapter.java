/*
 * Binds a user's ability bookings to rows, all on one layout except type 2, which uses a layout
 * without buttons. Every row gets an avatar, sex/age, name, status, price, and a line with the
 * category and start time. The view type then decides the text and visibility of the left and
 * right buttons, whose taps go to the adapter's child-click listener. Tapping the avatar opens
 * that user's PersonCenterActivity.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.AbilityEnum;
import com.lanrotix.jojo.bean.response.MyAbilityBean;
import com.lanrotix.jojo.dao.ActivityTypeDBHelper;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;

import java.util.List;

public class AttendAbilityItemAdapter extends BaseMultiItemQuickAdapter<MyAbilityBean, BaseViewHolder> {
    /**
     * Ten types are registered, 0 through 9. Type 0 has no case in convert and gets only the
     * shared fields.
     */
    public AttendAbilityItemAdapter(List<MyAbilityBean> data) {
        super(data);
        addItemType(0, R.layout.viewstub_type_ability);
        addItemType(1, R.layout.viewstub_type_ability);
        addItemType(2, R.layout.viewstub_type_ability_nobtn);
        addItemType(4, R.layout.viewstub_type_ability);
        addItemType(3, R.layout.viewstub_type_ability);
        addItemType(5, R.layout.viewstub_type_ability);
        addItemType(6, R.layout.viewstub_type_ability);
        addItemType(7, R.layout.viewstub_type_ability);
        addItemType(9, R.layout.viewstub_type_ability);
        addItemType(8, R.layout.viewstub_type_ability);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyAbilityBean item) {
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead), R.mipmap.default_head);
        UIUtils.setSexAndAge((TextView) helper.getView(R.id.tvSex), item.getSex(), item.getBirthday());
        helper.setText(R.id.tvName, item.getNickname());
        // The status text is mapped from the raw status by AbilityEnum; types 1, 3 and 9 overwrite
        // it below.
        helper.setText(R.id.tvState, AbilityEnum.getChinaNameForName(item.getStatus()));
        // The price is formatted by NumberDouble and prefixed with the yuan sign.
        helper.setText(R.id.tvMoney, "￥" + PublicMethod.NumberDouble(item.getPrice()));
        // The category name is read through ActivityTypeDBHelper by type id, then two spaces, then
        // the start time followed by "开始" (start).
        helper.setText(R.id.tvTime, ActivityTypeDBHelper.getForId(mContext, item.getTypeId()).getCategoryName() + "  " + item.getStartTime() + "开始");
        helper.addOnClickListener(R.id.tvLeft);
        helper.addOnClickListener(R.id.tvRight);


        helper.getView(R.id.ivHead).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext, item.getUserId() + ""));

        // setGone(id, true) shows a view and false hides it. Every case below sets both buttons,
        // so a recycled holder does not keep another row's button state.
        switch (helper.getItemViewType()) {
            case 1:
                // While waiting for the other side to agree, only the left button shows, labelled
                // to cancel the date.
                helper.setText(R.id.tvState, "等待对方同意");
                helper.setText(R.id.tvLeft, "取消约会");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, false);
                break;
            case 2:
                helper.setGone(R.id.tvLeft, false);
                helper.setGone(R.id.tvRight, false);
                break;

            case 3:
                helper.setText(R.id.tvState, "已被拒");
                helper.setText(R.id.tvLeft, "删除");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, false);
                break;

            case 4:
                // The left button reports the other party as a no-show; the right one completes
                // the date.
                helper.setText(R.id.tvLeft, "对方爽约");
                helper.setText(R.id.tvRight, "完成约会");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, true);
                break;

            case 5:
                helper.setText(R.id.tvLeft, "删除");
                // After completion, the left button deletes the entry and the right one opens a
                // rating of the other user.
                helper.setText(R.id.tvRight, "评价TA");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, true);
                break;


            // Types 6, 7 and 8 each show only a delete button and keep the status text from the
            // enum; 7 and 6 share one case.
            case 7:
            case 6:
                helper.setText(R.id.tvLeft, "删除");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, false);
                break;

            case 8:
                helper.setText(R.id.tvLeft, "删除");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, false);
                break;

            case 9:
                helper.setText(R.id.tvState, "已取消");
                helper.setText(R.id.tvLeft, "删除");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, false);
                break;
        }
    }
}
