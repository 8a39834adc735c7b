/*
 * Lists advisers with avatar, name, sex and age, rating and order count, plus a check icon marking
 * the selected row. The selection lives in the public selectPosition, which the adapter only
 * reads, so whoever changes it must refresh rows for the icon to update. Passing an adviser to the
 * second constructor hides the check icon on every row.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.ui.activity.msg.adviser.AdviserCenterActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class AdviserListAdapter extends BaseQuickAdapter<AdviserListBean, BaseViewHolder> {

    /**
     * −1 means nothing is selected, because no row index equals it.
     */
    public int selectPosition = -1;
    AdviserListBean mAdviserListBean;

    public AdviserListAdapter(int layoutResId, @Nullable List<AdviserListBean> data) {
        super(layoutResId, data);
    }

    public AdviserListAdapter(int layoutResId, @Nullable List<AdviserListBean> data, AdviserListBean adviserListBean) {
        super(layoutResId, data);
        mAdviserListBean = adviserListBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdviserListBean item) {

        ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));
        helper.setText(R.id.tvName, item.getNickname());
        UIUtils.setSexAndAge((TextView) helper.getView(R.id.tvSex), item.getSex(), item.getBirthday());
        ((MaterialRatingBar) helper.getView(R.id.library_tinted_wide_ratingbar)).setRating(item.getScore());
        helper.setText(R.id.tvSum, "已接" + item.getOrderNum() + "单");
        // The row index is found with lastIndexOf, so if equal items appear twice, only the later
        // one can show as selected.
        helper.setImageResource(R.id.ivCheck, selectPosition == mData.lastIndexOf(item) ? R.mipmap.list_selected : R.mipmap.list_notselected);
        // The check icon shows only when no adviser was passed in and this adviser is online;
        // offline advisers show tvFull instead.
        helper.setGone(R.id.ivCheck, mAdviserListBean == null && item.isOnLine());
        helper.setGone(R.id.tvFull, !item.isOnLine());
        helper.getView(R.id.ivHead).setOnClickListener(v -> AdviserCenterActivity.startAdviserCenterActivity(mContext, item.getUserId(), false));
    }
}
