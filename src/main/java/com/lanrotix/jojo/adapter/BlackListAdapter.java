/*
 * Binds blacklist entries to rows of a layout the caller supplies, showing each user's avatar and
 * nickname.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.BlackBean;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<BlackBean, BaseViewHolder> {
    public BlackListAdapter(int layoutResId, @Nullable List<BlackBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackBean item) {
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.iv_head), R.drawable.default_picture);
        helper.setText(R.id.tvName, item.getNickname());
        // The cancel button's tap goes to the adapter's OnItemChildClickListener, which the owning
        // screen handles.
        helper.addOnClickListener(R.id.tvCancel);
    }
}
