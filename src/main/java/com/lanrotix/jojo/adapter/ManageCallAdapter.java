/*
 * Binds each ManageCallBean to a sign-up row with an avatar, a nickname, an age badge drawn by
 * sex, the sign-up time, the fee, the address, a status label and status-dependent action buttons.
 * Taps on tvLeft, tvCenter, tvRight and tvEnroll go to the adapter's child-click listener rather
 * than being handled here. The llBottom area is shown only when the item is open.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.AskAboutStringEnum;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.ManageCallBean;
import com.lanrotix.jojo.util.PublicMethod;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class ManageCallAdapter extends BaseQuickAdapter<ManageCallBean, BaseViewHolder> {
    public ManageCallAdapter(int layoutResId, @Nullable List<ManageCallBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageCallBean item) {
        List<ImageInfo> imageList = PublicMethod.getImageListForImages(item.getUrlLogo());
        ImageManager.getImageLoader().loadImage(mContext, imageList.get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead), R.drawable.default_picture);
        helper.setText(R.id.tvName, "" + item.getNickname());
        // tvSex displays the age, while its background and leading icon are chosen from the sex
        // field.
        helper.setText(R.id.tvSex, "" + item.getAge());
        // Any sex that does not resolve to SexEnum.boy, including an unmatched type, gets the
        // female drawables.
        helper.setBackgroundRes(R.id.tvSex, SexEnum.getByType(item.getSex()) == SexEnum.boy ? R.drawable.sex_man : R.drawable.sex_nv);
        ((TextView) helper.getView(R.id.tvSex)).setCompoundDrawablesWithIntrinsicBounds(SexEnum.getByType(item.getSex()) == SexEnum.boy ? R.mipmap.nan : R.mipmap.nv, 0, 0, 0);
        helper.setText(R.id.tvApplyTime, "报名时间:" + item.getCreatTime());
        // A fee of exactly 0 shows "免费". Any other fee, such as 50, shows "￥" followed by
        // NumberDouble's formatting of that value.
        helper.setText(R.id.tvReward, item.getFee() == 0 ? "免费" : "￥" + PublicMethod.NumberDouble(item.getFee()));
        helper.setText(R.id.tvTime, item.getCreatTime());
        helper.setText(R.id.tvAddress, item.getAddress());
        // Only registers the ids; the listener attached to the adapter decides what each tap does.
        helper.addOnClickListener(R.id.tvLeft, R.id.tvCenter, R.id.tvRight, R.id.tvEnroll);
        //invite(邀请)、accept(答应)、deny(拒绝)、dating(约会中)、waitevaluate(待评价)、finish(已完成)
        if (item.getStatus().equals("invite")) {
            // For "invite", all three action buttons are visible. For any other status only tvLeft
            // stays, and tvCenter and tvRight are hidden. getStatus() must be non-null here.
            helper.setGone(R.id.tvLeft, true);
            helper.setGone(R.id.tvCenter, true);
            helper.setGone(R.id.tvRight, true);
        } else {
            helper.setGone(R.id.tvLeft, true);
            helper.setGone(R.id.tvCenter, false);
            helper.setGone(R.id.tvRight, false);
        }
        // invite maps to pending review; accept, dating, waitevaluate and finish map to agreed;
        // deny maps to refused; any other value maps to cancelled.
        switch (item.getStatus()) {
            case "invite":
                helper.setText(R.id.tvEnroll, "待审核");
                break;
            case "accept":
            case "dating":
            case "waitevaluate":
            case "finish":
                helper.setText(R.id.tvEnroll, "已同意");
                break;
            case "deny":
                helper.setText(R.id.tvEnroll, "已被拒");
                break;
            default:
                helper.setText(R.id.tvEnroll, "对方已取消");
                break;

        }
        // Runs after the switch and writes the same view, so the label left on screen is the one
        // AskAboutStringEnum.getName returns for the status.
        helper.setText(R.id.tvEnroll, AskAboutStringEnum.getName(item.getStatus()));
        // The bottom area stays visible only while isOpen() is true.
        helper.setGone(R.id.llBottom, item.isOpen());
    }
}
