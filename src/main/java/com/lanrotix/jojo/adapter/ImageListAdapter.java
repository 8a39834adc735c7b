/*
 * Shows enrolled users as a row of round avatars with nicknames, one per ActivityEnroll. The
 * isShow flag, fixed at construction, decides for every row whether the nickname is visible.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.util.PublicMethod;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<ActivityDetailBean.ActivityEnroll, BaseViewHolder> {


    /**
     * Applied to every row; with BaseQuickAdapter 2.x setGone, true shows tvName and false hides
     * it.
     */
    boolean isShow;

    public ImageListAdapter(int layoutResId, @Nullable List<ActivityDetailBean.ActivityEnroll> data, boolean isShow) {
        super(layoutResId, data);
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityDetailBean.ActivityEnroll activity) {
        List<ImageInfo> imageInfos = PublicMethod.getImageListForImages(activity.getUrl_logo());
        // Only the first image parsed from getUrl_logo is loaded, as a rounded thumbnail, so the
        // logo must yield at least one image.
        ImageManager.getImageLoader().loadRoundImage(mContext, imageInfos.get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));
        helper.setText(R.id.tvName, activity.getNickname());
        helper.setGone(R.id.tvName, isShow);

    }


}
