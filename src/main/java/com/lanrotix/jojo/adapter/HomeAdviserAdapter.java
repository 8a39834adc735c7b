/*
 * Binds adviser entries to cards with a top-rounded portrait, name, summary, store name and an
 * order count, toggling two spacer views by the row's position in the list.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.NiceImageView;

import java.util.List;

public class HomeAdviserAdapter extends BaseQuickAdapter<AdviserListBean, BaseViewHolder> {

    public HomeAdviserAdapter(int layoutResId, @Nullable List<AdviserListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdviserListBean item) {
        // view1's visibility is tied to being the first element and view2's to being the last;
        // both use lastIndexOf, so equal elements share the later position.
        helper.setGone(R.id.view1, mData.lastIndexOf(item) == 0);
        helper.setGone(R.id.view2, mData.lastIndexOf(item) == mData.size() - 1);
        ((NiceImageView) helper.getView(R.id.ivHead)).setCornerTopRightRadius(4);
        ((NiceImageView) helper.getView(R.id.ivHead)).setCornerTopLeftRadius(4);
        // Radius 4 matches the top corner radii set just above; the first parsed thumbnail is
        // used, with an adviser placeholder.
        ImageManager.getImageLoader().loadRoundedCornersImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), ((ImageView) helper.getView(R.id.ivHead)), 4, R.mipmap.zhanwei_daren);
        helper.setText(R.id.tvName, item.getNickname());
        helper.setText(R.id.tvIntroduction, item.getSummary());
        helper.setText(R.id.tvStoreName, item.getStoreName());
        helper.setText(R.id.tvTotal, "已接" + item.getOrderNum() + "单");

    }
}
