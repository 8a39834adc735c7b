/*
 * Binds an activity entry to a row showing the organizer's round avatar and name, the enrollment
 * count, a status label, the title, the start time with the county name, the store name, and male
 * and female head counts. Tapping the avatar opens the person center for the activity's user id.
 * The item type sets the status text and color and, for cancelled or ended activities, replaces
 * the enrollment text. Head counts come from the limits list, paired by the "boy" type.
 */
package com.lanrotix.jojo.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class ActivityListV3Adapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {
    public ActivityListV3Adapter(int layoutResId, @Nullable List<ActivityListBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {
        // Only the first parsed logo image is used for the avatar.
        List<ImageInfo> mImageInfo = PublicMethod.getImageListForImages(item.getActivity().getUrlLogo());
        ImageManager.getImageLoader().loadRoundImage(mContext, mImageInfo.get(0).getThumbnailUrl(), helper.getView(R.id.iv_head));
        // The lambda captures this item, so each rebind replaces the listener with one for the
        // current activity.
        helper.getView(R.id.iv_head).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext, item.getActivity().getUserId()));
        String nickName = item.getActivity().getNickname();
        // A null or empty nickname falls back to the user id as text. The name and the "发起" suffix
        // are appended as separate spans so each gets its own color.
        RxTextTool.getBuilder(TextUtils.isEmpty(nickName) ? (item.getActivity().getUserId() + "") : nickName)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_8B65FF))
                .append("发起").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                .into((TextView) helper.getView(R.id.tvName));
        // Written before the switch because case 7 and the default branch overwrite it with
        // cancelled or ended text.
        helper.setText(R.id.tvActivityTotal, item.getActivity().getActivityEnrollCount() == 0 ? "赶紧参与" : item.getActivity().getActivityEnrollCount() + "人已报名");
        // Types 2, 3 and 4 are active and shown in pink, 7 is cancelled, and every other value is
        // shown as ended in grey.
        switch (item.getItemType()) {
            case 2:
                //报名中
                helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.color_ff4fd5));
                helper.setText(R.id.tvState, "报名中");
                break;
            case 3:
            case 4:
                //进行中
                helper.setText(R.id.tvState, "进行中");
                helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.color_ff4fd5));
                break;
            case 7:
                helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.color_96));
                helper.setText(R.id.tvState, "已取消");
                helper.setText(R.id.tvActivityTotal, "活动取消");
                break;
            default:
                helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.color_96));
                helper.setText(R.id.tvState, "已结束");
                helper.setText(R.id.tvActivityTotal, "活动结束");
                break;
        }
        helper.setText(R.id.tvActivityMain, item.getActivity().getTitle());
        // The start time string is converted to milliseconds, formatted, and followed by the
        // county name looked up by id through LocationDBHelper.
        helper.setText(R.id.tvActivityTime
                , PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(item.getActivity().getStartTime()))
                        + "  " + LocationDBHelper.getDataForId(mContext, item.getActivity().getCountyId()).getName());
        helper.setText(R.id.tvActivityStoreName, item.getActivity().getStoreName());
        // Limits is read without a null check, so it must be non-null and hold at least one entry.
        // With a single limit, the other gender shows 0; for example, one girl limit of 5 gives
        // "0人" male and "5人" female.
        if (item.getLimits().size() == 1) {
            helper.setText(R.id.tvIvNan, (item.getLimits().get(0).getType().equals("boy") ? item.getLimits().get(0).getNumber() : 0) + "人");
            helper.setText(R.id.tvIvNv, (item.getLimits().get(0).getType().equals("boy") ? 0 : item.getLimits().get(0).getNumber()) + "人");
        } else {
            // With two limits, the "boy" entry fills the male count; if the first entry is not
            // "boy", the second is taken as male and the first as female.
            helper.setText(R.id.tvIvNan, (item.getLimits().get(0).getType().equals("boy") ? item.getLimits().get(0) : item.getLimits().get(1)).getNumber() + "人");
            helper.setText(R.id.tvIvNv, (item.getLimits().get(0).getType().equals("boy") ? item.getLimits().get(1) : item.getLimits().get(0)).getNumber() + "人");
        }
    }
}
