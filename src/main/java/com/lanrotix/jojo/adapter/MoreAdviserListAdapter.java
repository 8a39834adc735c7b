/*
 * Binds each AdviserListBean to a card with the avatar rounded by 4 at its top corners, the
 * nickname, the summary, the store name and the number of orders taken. The summary is hidden for
 * the first element of the adapter's data and for any empty summary.
 */
package com.lanrotix.jojo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.NiceImageView;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.List;

public class MoreAdviserListAdapter extends BaseQuickAdapter<AdviserListBean, BaseViewHolder> {
    public MoreAdviserListAdapter(int layoutResId, @Nullable List<AdviserListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdviserListBean item) {
        ((NiceImageView) helper.getView(R.id.ivHead)).setCornerTopRightRadius(4);
        ((NiceImageView) helper.getView(R.id.ivHead)).setCornerTopLeftRadius(4);
        // The avatar is loaded only when the parsed image list is non-empty and an image loader is
        // registered; zhanwei_daren is the placeholder.
        if (PublicMethod.getImageListForImages(item.getUrlLogo()).size() > 0 && ImageManager.getImageLoader() != null) {
            ImageManager.getImageLoader(). loadRoundedCornersImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead), 4, R.mipmap.zhanwei_daren);
        }
        helper.setText(R.id.tvName, item.getNickname());
        // indexOf scans mData for the first element equal to item. A result of 0 marks the head of
        // the list, whose introduction is always hidden.
        int index = mData.indexOf(item);
        if (StringUtil.isEmpty(item.getSummary()) || index == 0) {
            helper.getView(R.id.tvIntroduction).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvIntroduction).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvIntroduction, item.getSummary());
        }
        helper.setText(R.id.tvStoreName, item.getStoreName());
        // An order count of 12 renders as "已接12单".
        helper.setText(R.id.tvTotal, "已接" + item.getOrderNum() + "单");

    }
}
