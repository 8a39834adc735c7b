package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.ZixunListBean;

import java.util.List;

/**
 * News rows: the title's name and introduction (split at '#'), the picture, the like count and,
 * for type 0, the source (the store's name, or the official label). Type 1 (a store's own page)
 * leaves the source empty.
 */
public class ZiXunListAdapter extends BaseQuickAdapter<ZixunListBean, BaseViewHolder> {
    private final int type;

    public ZiXunListAdapter(int layoutResId, @Nullable List<ZixunListBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunListBean item) {
        String[] title = item.getTitle().split("#");
        helper.setText(R.id.tvName, title.length > 0 ? title[0] : "");
        helper.setText(R.id.tvIntroduction, title.length > 1 ? title[1] : "");
        ImageManager.getImageLoader().loadImage(mContext, item.getUrlLogo(), (ImageView) helper.getView(R.id.ivHead), R.drawable.default_picture);
        if (type == 0) {
            helper.setText(R.id.tvStoreName, "store".equals(item.getType()) ? item.getStoreName() : "Acme官方");
        } else {
            helper.setText(R.id.tvStoreName, "");
        }
        helper.setText(R.id.tvDianzanSum, "" + item.getPraiserNum());
    }
}
