/*
 * Binds each notification record to a list row: sender avatar, nickname, relative time, message
 * text and a sex/age badge. It adds two tap targets: the avatar opens the sender's profile, and a
 * view button opens a detail screen with the sender's data. The row's action area depends on the
 * handling result: zero shows the view button, and any other value hides it and shows a status
 * text instead.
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
import com.lanrotix.jojo.ui.activity.msg.inform.NotifyInfoDetailActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;

import java.util.List;

/**
 * description：消息列表适配器
 */

public class MsgNotifyAdapter extends BaseQuickAdapter<MsgDynamicBean.DataBean, BaseViewHolder> {

    public MsgNotifyAdapter(int layoutResId, @Nullable List<MsgDynamicBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgDynamicBean.DataBean item) {
        // The initiator id is concatenated with an empty string to pass it as a String. The
        // listener is set on every bind, so a recycled row always opens the profile of its current
        // item.
        helper.getView(R.id.ivHead).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext,item.getInitiator()+""));
        helper.setText(R.id.tvName, item.getNickname());
        helper.setText(R.id.tvTime, AppUtils.getLastOnlineTime(item.getCreateTime()));
        helper.setText(R.id.tvContent, item.getInformation());
        UIUtils.setSexAndAge((TextView) helper.getView(R.id.tvSex), item.getSex(), item.getBirthday());
        // Only the thumbnail of the first image parsed from the logo field is used for the round
        // avatar.
        ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl()
                        , (ImageView) helper.getView(R.id.ivHead));
        // setGone(id, true) makes a view visible and false makes it gone, so exactly one of tvLook
        // and tvState is shown.
        helper.setGone(R.id.tvLook,item.getDealWithResult()==0);
        helper.setGone(R.id.tvState,item.getDealWithResult()!=0);
        // A result of 1 shows the agreed text, and any other non-zero value shows the refused
        // text.
        helper.setText(R.id.tvState,item.getDealWithResult()==1 ? "您已同意": "您已拒绝");

        helper.getView(R.id.tvLook).setOnClickListener(v -> {
            //查看
            NotifyInfoDetailActivity.startNotifyInfoDetailActivity(mContext,item.getInitiator()+"",
                    item.getNickname(),item.getUrlLogo(),item.getSex(),item.getBirthday());
        });
    }
}
