/*
 * Renders activity cards for one ActivityEnum kind, each with the title, the store name, the
 * formatted start time, a party label or head count, and the first logo image. The kind is held in
 * a field set by the two-argument setNewData, and convert reads it on each bind.
 */
package com.lanrotix.jojo.ui.fragment.home;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.util.PublicMethod;

import java.text.MessageFormat;
import java.util.List;

/**
 * Activity cards of one ActivityEnum kind for the home recommendation carousel.
 */
public class HomeRecommendActivityAdapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {

    /**
     * Null until the two-argument setNewData runs; a null kind renders like any non-PARTY kind.
     */
    ActivityEnum activityEnum;

    public HomeRecommendActivityAdapter(int layoutResId, @Nullable List<ActivityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {
        helper.setText(R.id.tvTitle, item.getActivity().getTitle());
        helper.setText(R.id.tvBarName, item.getActivity().getStoreName());
        // startTime is parsed from its string form into milliseconds, then formatted for display.
        helper.setText(R.id.tvTime, PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(item.getActivity().getStartTime())));
        // PARTY cards show a fixed label. Other kinds show the sum of item.getLimits() from
        // PublicMethod.sumLimit in the "需{0}人" pattern.
        helper.setText(R.id.tvSum, activityEnum == ActivityEnum.PARTY ? "男A女免" : MessageFormat.format("需{0}人", PublicMethod.sumLimit(item.getLimits())));
        // This takes the first entry of the parsed logo list, so each activity needs at least one
        // logo image.
        ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getActivity().getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic));
    }

    /**
     * The kind is set before setNewData so the rebind it triggers already uses it.
     */
    public void setNewData(List<ActivityListBean> data, ActivityEnum activityEnum) {
        this.activityEnum = activityEnum;
        setNewData(data);
    }
}
