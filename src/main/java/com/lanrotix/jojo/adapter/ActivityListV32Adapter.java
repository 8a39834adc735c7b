/*
 * Binds each activity entry to a list row showing a thumbnail, the title, an enrollment count, a
 * colored status line and a price summary. The item type picks a status label. That label sets its
 * own color and, for cancelled or ended activities, replaces the enrollment text written just
 * before it. The price text comes from the entry's limits: one limit gives a per-person price, and
 * two limits are paired by their "boy" type into male and female prices.
 */
package com.lanrotix.jojo.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;

import java.util.List;

public class ActivityListV32Adapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {
    public ActivityListV32Adapter(int layoutResId, @Nullable List<ActivityListBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {
        // Only the first image parsed from the activity's image field is loaded; the mipmap is
        // passed to the loader as the placeholder.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getActivity().getImages()).get(0).getThumbnailUrl(),
                (ImageView) helper.getView(R.id.ivHead), R.mipmap.zhanwei_daren);
        helper.setText(R.id.tvTitle, item.getActivity().getTitle());
        // Zero enrollments shows the invite label; otherwise a count such as 12 gives "12人已报名".
        // The case 7 and default branches below overwrite this text, so it must be set before the
        // switch.
        helper.setText(R.id.tvTotal, item.getActivity().getActivityEnrollCount() == 0 ? "赶紧参与" : item.getActivity().getActivityEnrollCount() + "人已报名");
        String type;
        // Types 2, 3 and 4 mean enrolling or in progress, and 7 means cancelled; any other value,
        // unknown ones included, falls through to ended.
        switch (item.getItemType()) {
            case 2:
                type = "报名中";
                break;
            case 3:
            case 4:
                type = "进行中";
                break;
            case 7:
                type = "已取消";
                helper.setText(R.id.tvTotal, "活动取消");
                break;
            default:
                type = "已结束";
                helper.setText(R.id.tvTotal, "活动结束");
                break;
        }
        // The status color is chosen by comparing label strings, so changing a label text in the
        // switch also changes its color. Start time and store name follow in grey, each preceded
        // by two spaces.
        RxTextTool.getBuilder(type)
                .setForegroundColor(ContextCompat.getColor(mContext, (type.equals("已结束") || type.equals("已取消")) ? R.color.color_96 : R.color.color_ff4fd5))
                .append("  " + PublicMethod.getMDHMDate(item.getActivity().getStartTime()))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                .append("  " + item.getActivity().getStoreName())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                .into((TextView) helper.getView(R.id.tvState));
        // Null limits write nothing to tvInfo.
        if (item.getLimits() != null) {
            if (item.getLimits().size() == 1) {
                helper.setText(R.id.tvInfo, "人均￥" + PublicMethod.NumberDouble(item.getLimits().get(0).getCost()) + "/人");
            } else {
                // The limit typed "boy" gives the male price and the other one the female price.
                // For example, [girl 50, boy 80] gives man 80 and women 50.
                double man = item.getLimits().get(0).getType().equals("boy") ? item.getLimits().get(0).getCost() : item.getLimits().get(1).getCost();
                double women = item.getLimits().get(0).getType().equals("boy") ? item.getLimits().get(1).getCost() : item.getLimits().get(0).getCost();
                // A zero cost shows the free label instead of a price.
                helper.setText(R.id.tvInfo, "男" + (man == 0 ? "免费" : "￥" + PublicMethod.NumberDouble(man) + "/人")
                        + ",女" + (women == 0 ? "免费" : "￥" + PublicMethod.NumberDouble(women) + "/人"));
                // Equal prices replace the split text with one per-person figure.
                if (man == women)
                    helper.setText(R.id.tvInfo, "人均￥" + PublicMethod.NumberDouble(man));
            }
        }
    }
}
