/*
 * Binds interaction notifications. For the invite and audit types, a handled request shows
 * tvReplay, and an unhandled one shows the tvAgree and tvRefund buttons, whose taps reach the
 * adapter's child-click listener. Every row also shows the name, a relative time, the message, a
 * sex and age badge, and a round avatar that opens the initiator's profile.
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

public class MsgInteractionAdapter extends BaseQuickAdapter<MsgDynamicBean.DataBean, BaseViewHolder> {
    public MsgInteractionAdapter(int layoutResId, @Nullable List<MsgDynamicBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgDynamicBean.DataBean item) {
        // detailType is null-checked before equals, and any other type hides all three action
        // views.
        if (item.getDetailType() != null && (item.getDetailType().equals("invite") || item.getDetailType().equals("audit"))) {
            // isDealApply true shows tvReplay and hides both buttons; false does the reverse.
            helper.setGone(R.id.tvReplay, item.isDealApply());
            helper.setGone(R.id.tvAgree, !item.isDealApply());
            helper.setGone(R.id.tvRefund, !item.isDealApply());
        } else {
            // All three views are set in both branches because holders are recycled between rows
            // of different types.
            helper.setGone(R.id.tvReplay, false);
            helper.setGone(R.id.tvAgree, false);
            helper.setGone(R.id.tvRefund, false);
        }
        // Registered on every row; a view that is GONE receives no taps, so only pending invite
        // and audit rows can trigger these.
        helper.addOnClickListener(R.id.tvRefund, R.id.tvAgree);

        helper.getView(R.id.ivHead).setOnClickListener(view -> PersonCenterActivity.startActivity(mContext, item.getInitiator() + ""));
        helper.setText(R.id.tvName, item.getNickname());
        helper.setText(R.id.tvTime, AppUtils.getLastOnlineTime(item.getCreateTime()));
        helper.setText(R.id.tvContent, item.getInformation());
        UIUtils.setSexAndAge((TextView) helper.getView(R.id.tvSex), item.getSex(), item.getBirthday());
        // Only the first thumbnail of urlLogo is loaded, drawn round.
        ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));
    }
}
