/*
 * Binds an activity listing to a card row. It shows the host's round avatar and an
 * enrollment-count line, then a two-colour "name 发起" caption and a state label picked by item
 * type. After that come the host rating, the total participants, the title, the start time with
 * county, the store name, and a per-person price. Only the avatar is handled in the adapter, by
 * opening the host's personal center; no child clicks are registered.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ActivityListV31Adapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {

    public ActivityListV31Adapter(int layoutResId, @Nullable List<ActivityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {
        List<ImageInfo> imageListForImages = PublicMethod.getImageListForImages(item.getActivity().getUrlLogo());
        ImageManager.getImageLoader()
                .loadRoundImage(mContext, imageListForImages.get(0).getThumbnailUrl(),
                        (ImageView) helper.getView(R.id.iv_head));
        helper.getView(R.id.iv_head).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext, item.getActivity().getUserId()));
        //活动已经参与的人数
        helper.setText(R.id.tvActivityTotal, item.getActivity().getActivityEnrollCount()==0?"赶紧参与":item.getActivity().getActivityEnrollCount()+"人已报名");
        String nickname = item.getActivity().getNickname();
        // TextUtils.isEmpty covers both null and "", so a missing nickname falls back to the user
        // id. The name is purple and the appended 发起 uses color_f8.
        RxTextTool.getBuilder(TextUtils.isEmpty(nickname)?item.getActivity().getUserId():nickname)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_8B65FF))
                .append("发起")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                .into((TextView) helper.getView(R.id.tvName));
        // Types 2, 3 and 4 use the highlight colour, with 报名中 for type 2 and 进行中 for types 3 and
        // 4. Type 7 and every other type use grey with 已取消 or 已结束.
        switch (item.getItemType()){
            case 2:
                helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.color_ff4fd5));
                helper.setText(R.id.tvState, "报名中");
                break;
            case 3:
            case 4:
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
        ((MaterialRatingBar)helper.getView(R.id.library_tinted_wide_ratingbar)).setRating(item.getActivity().getScore());
        // Example: an activity count of 12 reads 累计12人参与.
        helper.setText(R.id.tvTotal,"累计"+item.getActivity().getActivityCount()+"人参与");
        helper.setText(R.id.tvActivityMain, item.getActivity().getTitle() );
        // The start time string is parsed to milliseconds, then reformatted by
        // getYYMMDDHHMMString. It is followed by two spaces and the county name from
        // LocationDBHelper.
        helper.setText(R.id.tvActivityTime,  PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(item.getActivity().getStartTime()))+"  "+ LocationDBHelper.getDataForId(mContext,item.getActivity().getCountyId()).getName());
        helper.setText(R.id.tvActivityStoreName, item.getActivity().getStoreName());
        // tvIvNan shows the cost of the first limit entry when its type is "boy". Otherwise it
        // shows the cost of the second entry. Either way the cost is formatted by NumberDouble
        // between ￥ and 人.
        if (item.getLimits().get(0).getType().equals("boy")){
            helper.setText(R.id.tvIvNan,"￥"+  PublicMethod.NumberDouble(item.getLimits().get(0).getCost())+"人");
        }else {
            helper.setText(R.id.tvIvNan,"￥"+  PublicMethod.NumberDouble(item.getLimits().get(1).getCost())+"人");
        }

    }
}
