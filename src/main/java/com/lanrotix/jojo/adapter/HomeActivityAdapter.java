/*
 * Binds activity entries to cards showing store name, start time, a party or head-count label and
 * a rounded logo. The mIsAA flag, set at construction and replaced through setNewDataAA, picks
 * between two background sets, and within a set the first card gets a different background from
 * the rest.
 */
package com.lanrotix.jojo.adapter;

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

public class HomeActivityAdapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {

    boolean mIsAA;

    public HomeActivityAdapter(int layoutResId, @Nullable List<ActivityListBean> data, boolean is) {
        super(layoutResId, data);

        mIsAA = is;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {
        helper.setText(R.id.tvBarName1, item.getActivity().getStoreName());
        helper.setText(R.id.tvTime1, PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(item.getActivity().getStartTime())));
        // Party activities show a fixed label; every other type fills the count template with the
        // summed limits, so limits adding up to 6 give "需6人".
        helper.setText(R.id.tvSum1, ActivityEnum.getByType(item.getActivity().getType()) == ActivityEnum.PARTY ? "男A女免" : MessageFormat.format("需{0}人", PublicMethod.sumLimit(item.getLimits())));
        ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getActivity().getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic1));
        // lastIndexOf relies on equals, so a card counts as first only when no later element
        // equals it.
        if (mData.lastIndexOf(item) == 0) {
            helper.setBackgroundRes(R.id.cl1, mIsAA ? R.drawable.shape_activity_bg1 : R.drawable.shape_activity_bg12);
        } else {
            helper.setBackgroundRes(R.id.cl1, mIsAA ? R.drawable.shape_activity_bg2 : R.drawable.shape_activity_bg22);
        }
    }

    /**
     * The flag is set before setNewData so the rebind that call triggers already uses the new
     * background set.
     */
    public void setNewDataAA(List<ActivityListBean> data, boolean is) {
        mIsAA = is;
        setNewData(data);
    }

}
