/*
 * Binds the user's activity sign-ups to rows, using a single layout for all eight types. convert
 * fills the avatar, picture, name and text lines differently depending on whether the activity is
 * OFFICIAL, then adds a start-time line. Finally it sets the status label and the two buttons by
 * view type. Taps on both buttons go to the adapter's child-click listener.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.response.ActivityAttendBean;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;

public class AttendActivityItemAdapter extends BaseMultiItemQuickAdapter<ActivityAttendBean, BaseViewHolder> {

    public AttendActivityItemAdapter(List<ActivityAttendBean> data) {
        super(data);
        addItemType(1, R.layout.viewstub_dengdai_tongyi);
        addItemType(2, R.layout.viewstub_dengdai_tongyi);
        addItemType(3, R.layout.viewstub_dengdai_tongyi);
        addItemType(4, R.layout.viewstub_dengdai_tongyi);
        addItemType(5, R.layout.viewstub_dengdai_tongyi);
        addItemType(6, R.layout.viewstub_dengdai_tongyi);
        addItemType(7, R.layout.viewstub_dengdai_tongyi);
        addItemType(8, R.layout.viewstub_dengdai_tongyi);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ActivityAttendBean item) {
        // Official activities are shown from the store's side: its logo as the avatar, the first
        // activity image as the picture, and "由酒吧主办" (hosted by the bar) as the content line.
        if (ActivityEnum.getByType(item.getType()) == ActivityEnum.OFFICIAL) {
            ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getStoreLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));
            ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImages()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.mipmap.default_activity);
            helper.setText(R.id.tvName, item.getStoreName());
            helper.setText(R.id.tvContent, "由酒吧主办");
            helper.setText(R.id.tvType, item.getTitle());
        } else {
            // Otherwise the organiser's avatar and nickname are shown, with the store logo as the
            // picture and the store name and title below.
            ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrl_logo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));
            ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getStoreLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.mipmap.default_activity);
            helper.setText(R.id.tvName, item.getNickname());
            helper.setText(R.id.tvType, item.getStoreName());
            helper.setText(R.id.tvContent, item.getTitle());
        }
        // Prefixed with the type's info label, giving for example "<info>:<formatted start> 开始".
        helper.setText(R.id.tvTime, ActivityEnum.getByType(item.getType()).getInfo() + ":" + PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(item.getStart_time())) + " 开始");
        helper.addOnClickListener(R.id.tvRight);
        helper.addOnClickListener(R.id.tvLeft);

        // A case that does not call setGone on a button leaves that button's visibility as the
        // holder already has it.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tvState, "等待对方同意");
                helper.setGone(R.id.tvRight, false);
                helper.setText(R.id.tvLeft, "取消报名");
                break;
            // Example of the cancel rule below: a party starting in 90 minutes gives 5,400,000 ms,
            // which is above 3,600,000, so the cancel button shows. At 30 minutes away, or for a
            // type other than a party, it is hidden.
            case 2:
                helper.setText(R.id.tvState, "待参与");
                helper.setText(R.id.tvLeft, "取消报名");
                // Cancelling is only offered for parties starting more than an hour from now
                helper.setGone(R.id.tvLeft, (PublicMethod.string2Milliseconds(item.getStart_time()) - System.currentTimeMillis() > 3600000 && ActivityEnum.getByType(item.getType()) == ActivityEnum.PARTY));
                helper.setGone(R.id.tvRight, false);
                break;

            // An activity in progress offers no actions, so both buttons are hidden.
            case 3:
                helper.setText(R.id.tvState, "活动进行中");
                helper.setGone(R.id.tvLeft, false);
                helper.setGone(R.id.tvRight, false);

                break;

            case 4:
                helper.setText(R.id.tvState, "已完成");
                helper.setText(R.id.tvLeft, "删除");
                // Completed with a rating available: the left button deletes, the right one rates
                // the host.
                helper.setText(R.id.tvRight, "评价主办人");
                break;

            // Completed without a rating option: only the delete button remains.
            case 5:
                helper.setText(R.id.tvState, "已完成");
                helper.setGone(R.id.tvRight, false);
                helper.setText(R.id.tvLeft, "删除");

                break;


            // Rejected, cancelled and failed sign-ups (types 6 to 8) each show their status and a
            // delete button only.
            case 6:
                helper.setText(R.id.tvState, "已被拒");
                helper.setGone(R.id.tvRight, false);
                helper.setText(R.id.tvLeft, "删除");
                break;

            case 7:
                helper.setText(R.id.tvState, "已取消");
                helper.setGone(R.id.tvRight, false);
                helper.setText(R.id.tvLeft, "删除");
                break;

            case 8:
                helper.setText(R.id.tvState, "活动失败");
                helper.setGone(R.id.tvRight, false);
                helper.setText(R.id.tvLeft, "删除");
                break;
        }
    }

}
