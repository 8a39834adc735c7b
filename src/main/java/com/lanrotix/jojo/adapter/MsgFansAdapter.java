/*
 * Binds follow notifications. Each row shows the fixed text "关注了你", the follower's name, a
 * relative time from createTime, a sex and age badge built by UIUtils.setSexAndAge, and a round
 * avatar. Tapping the avatar opens the initiator's PersonCenterActivity.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;

import java.util.List;

public class MsgFansAdapter extends BaseQuickAdapter<MsgDynamicBean.DataBean, BaseViewHolder> {
    public MsgFansAdapter(int layoutResId, @Nullable List<MsgDynamicBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgDynamicBean.DataBean item) {
        // Set again on each bind, so the lambda captures the item now in this holder rather than
        // one bound earlier.
        helper.getView(R.id.ivHead).setOnClickListener(view -> PersonCenterActivity.startActivity(mContext, item.getInitiator() + ""));
        helper.setText(R.id.tvName, item.getNickname());
        // createTime is shown in the relative form produced by AppUtils.getLastOnlineTime.
        helper.setText(R.id.tvTime, AppUtils.getLastOnlineTime(item.getCreateTime()));
        helper.setText(R.id.tvContent, "关注了你");
        // Sex and birthday go straight to UIUtils, which fills in both the age and the badge
        // styling.
        UIUtils.setSexAndAge((TextView) helper.getView(R.id.tvSex), item.getSex(), item.getBirthday());
        // Only the first thumbnail of urlLogo is loaded.
        ImageManager.getImageLoader(). loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));
    }
}
