/*
 * Binds one sign-up entry per row, showing avatar, name, and sex and age. It offers a rate button
 * or an already-rated label depending on whether the entry has an appraisal.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.EnrollBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class EnrollAdapter extends BaseQuickAdapter<EnrollBean,BaseViewHolder> {
    public EnrollAdapter(int layoutResId, @Nullable List<EnrollBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnrollBean item) {
        // Only the first image's thumbnail is loaded, with default_head as placeholder, so the
        // image list needs at least one entry.
        List<ImageInfo> imageInfoList = PublicMethod.getImageListForImages(item.getUrl_logo());
        ImageManager.getImageLoader().loadImage(mContext,imageInfoList.get(0).getThumbnailUrl(),
                (ImageView) helper.getView(R.id.ivHead), R.mipmap.default_head);
        helper.setText(R.id.tvName,item.getNickname());
        UIUtils.setSexAndAge((TextView) helper.getView(R.id.tvSex),item.getSex(),item.getBirthday());
        // Routes taps on the rate button to the adapter's item-child click listener; the host
        // decides what rating does.
        helper.addOnClickListener(R.id.tvRight);
        // The user id is turned into a string by concatenation because the profile screen takes a
        // string id.
        helper.getView(R.id.ivHead).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext,""+item.getUser_id()));
        helper.setText(R.id.tvRight,"评价TA");
        helper.setText(R.id.tvCenter,"已评价");
        // The two calls are opposite conditions, so exactly one is visible. The rate button shows
        // only when getAppraise_apply is empty or null, and the rated label shows otherwise.
        helper.setGone(R.id.tvRight,TextUtils.isEmpty(item.getAppraise_apply()));
        helper.setGone(R.id.tvCenter,!TextUtils.isEmpty(item.getAppraise_apply()));
    }
}
