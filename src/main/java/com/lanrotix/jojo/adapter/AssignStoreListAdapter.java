/*
 * Binds store rows for an assignment list. Each row shows an image, name, address, rating, average
 * price and a tag strip, and its send button opens DistributiionOrderActivity with that row's
 * store. The caller supplies the layout id.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.StoreListBean;
import com.lanrotix.jojo.ui.activity.distribution.DistributiionOrderActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class AssignStoreListAdapter extends BaseQuickAdapter<StoreListBean, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it only refers to the tag adapter of the most recently bound
     * row.
     */
    StoreTagAdapter mTagAdapter;

    public AssignStoreListAdapter(int layoutResId, @Nullable List<StoreListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreListBean item) {
        // The listener is set again on each bind, so a recycled view sends the store of the item
        // it currently shows.
        helper.getView(R.id.tvSend).setOnClickListener(v -> {
            DistributiionOrderActivity.startOrderActivity(mContext, item);
        });

        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImageUrl()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.drawable.default_picture);
        // Store name wins over title. If both are empty, the name field is cleared.
        if (!TextUtils.isEmpty(item.getStoreName())) {
            helper.setText(R.id.tvBarName, item.getStoreName());
        } else if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tvBarName, item.getTitle());
        } else {
            helper.setText(R.id.tvBarName, "");
        }
        helper.setText(R.id.tvTypeAndAddress, item.getAddress());
        ((MaterialRatingBar) helper.getView(R.id.library_tinted_wide_ratingbar)).setRating(item.getScore());
        helper.setText(R.id.tvScore, item.getScore() + "分");
        helper.setText(R.id.tvPrice, "￥" + item.getAveragePrice() + "/人");


        // A new tag adapter is built on each bind and attached to this row's FlowTagLayout with
        // check mode 0.
        mTagAdapter = new StoreTagAdapter<String>(mContext, 1);
        ((FlowTagLayout) helper.getView(R.id.flTagOther)).setAdapter(mTagAdapter);
        ((FlowTagLayout) helper.getView(R.id.flTagOther)).setTagCheckedMode(0);
        // Tags arrive as one comma-separated string, so "a,b" becomes two tags. An empty string
        // falls back to a single "暂无标签" (no tags) tag.
        mTagAdapter.clearAndAddAll(TextUtils.isEmpty(item.getTags()) ? Arrays.asList("暂无标签") : new ArrayList<>(Arrays.asList(item.getTags().split(","))));

    }

}
