/*
 * Binds one home-page package card per PackageListBean: a thumbnail with rounded top corners, the
 * name, the current price, an optional struck-through original price and the formatted distance.
 * The spacer views before and after the card depend on whether it is the first or the last item in
 * mData.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.PackageListBean;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.widget.NiceImageView;

import java.util.List;

/**
 * 首页
 *
 */
public class HomePackageAdapter extends BaseQuickAdapter<PackageListBean, BaseViewHolder> {


    public HomePackageAdapter(int layoutResId, @Nullable List<PackageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageListBean bean) {
        // view1 is shown only for the first item and view2 only for the last, because
        // BaseQuickAdapter 2.x setGone treats true as visible.
        helper.setGone(R.id.view1, mData.lastIndexOf(bean) == 0);
        helper.setGone(R.id.view2, mData.lastIndexOf(bean) == mData.size() - 1);
        ((NiceImageView) helper.getView(R.id.ivPic)).setCornerTopRightRadius(4);
        ((NiceImageView) helper.getView(R.id.ivPic)).setCornerTopLeftRadius(4);
        // The first image parsed from getImgs supplies the thumbnail, so at least one image is
        // required.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(bean.getImgs()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.mipmap.zhanwei_daren);
        helper.setText(R.id.tvPackageName, bean.getName());
        helper.setText(R.id.tvPrice, "¥" + PublicMethod.NumberDouble(bean.getPrice()));
        // The original price is only drawn, with a strikethrough, when it differs from the selling
        // price. The comparison is exact, on the values the getters return.
        if (bean.getPrice() != bean.getOriginalPrice()) {
            RxTextTool.getBuilder("¥")
                    .append(PublicMethod.NumberDouble(bean.getOriginalPrice()))
                    .setStrikethrough()
                    .into(helper.getView(R.id.tvOriginalPrice));
        } else {
            // Rows are recycled, so the text is cleared explicitly; otherwise an earlier item's
            // struck price would remain.
            helper.setText(R.id.tvOriginalPrice, "");
        }

        helper.setText(R.id.tvDistance, AppUtils.getDistant(bean.getDistance()));

    }


}
