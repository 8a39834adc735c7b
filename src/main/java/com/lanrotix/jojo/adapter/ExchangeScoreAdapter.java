/*
 * Lists exchanged goods with name, cost in points, picture and a status label. Six item types all
 * use the same layout, so the item type only chooses the status text.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.ExchangeListBean;
import com.lanrotix.jojo.loader.ImageLoader;
import com.lanrotix.jojo.util.PublicMethod;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class ExchangeScoreAdapter extends BaseMultiItemQuickAdapter<ExchangeListBean,BaseViewHolder> {

    public ExchangeScoreAdapter(List<ExchangeListBean> data) {
        super(data);
        // Each status code from 1 to 6 is registered to the same layout, letting the multi-type
        // adapter accept all six item types.
        addItemType(1, R.layout.viewstub_exchange_item);
        addItemType(2, R.layout.viewstub_exchange_item);
        addItemType(3, R.layout.viewstub_exchange_item);
        addItemType(4, R.layout.viewstub_exchange_item);
        addItemType(5, R.layout.viewstub_exchange_item);
        addItemType(6, R.layout.viewstub_exchange_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeListBean item) {
        helper.setText(R.id.tvName,item.getName());
        // Appends the points label to the integral value.
        helper.setText(R.id.tvIntegral,item.getIntegral()+"积分");
        // The view type is the item's type. It maps as follows: 1 is awaiting use with a
        // reservation required, 2 is reservation being confirmed, 3 is awaiting use, 4 is
        // reservation failed, 5 is used, and 6 is unused.
        switch (helper.getItemViewType()){
            case 1:
                helper.setText(R.id.tvState,"待使用(需预约)");
                break;
            case 2:
                helper.setText(R.id.tvState,"预约确认中");
                break;
            case 3:
                helper.setText(R.id.tvState,"待使用");
                break;
            case 4:
                helper.setText(R.id.tvState,"预约失败");
                break;
            case 5:
                helper.setText(R.id.tvState,"已使用");
                break;
            case 6:
                helper.setText(R.id.tvState,"未使用");
                break;
        }
        // The picture is the first image's thumbnail, so the list must not be empty.
        List<ImageInfo> imageInfoList = PublicMethod.getImageListForImages(item.getImages());
        ImageLoader imageLoader = ImageManager.getImageLoader();
        imageLoader.loadImage(mContext,imageInfoList.get(0).getThumbnailUrl(),(ImageView) helper.getView(R.id.ivPic),
                R.mipmap.zhanwei_daren);
    }
}
