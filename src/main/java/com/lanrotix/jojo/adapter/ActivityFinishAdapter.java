/*
 * Binds each enrollment record of a finished activity to a list row: avatar, nickname, sex-and-age
 * badge, and a status area picked by the record's item type. The tvLeft button goes to the
 * adapter's child-click listener. Tapping the avatar opens that user's personal center directly.
 * For item types 2, 3, 6 and 7, a read-only status text shows in tvCenter and tvLeft is hidden.
 * For type 4, only tvLeft shows, labelled 爽约 (no-show).
 */
package com.lanrotix.jojo.adapter;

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

import java.util.List;

public class ActivityFinishAdapter extends BaseQuickAdapter<EnrollBean, BaseViewHolder> {

    public ActivityFinishAdapter(int layoutResId, @Nullable List<EnrollBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnrollBean item) {
        // Only the first image parsed from the logo string is used, loaded as a thumbnail with the
        // default head as placeholder.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getUrl_logo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead),R.mipmap.default_head);
        helper.setText(R.id.tvName, item.getNickname());
        UIUtils.setSexAndAge((TextView) helper.getView(R.id.tvSex), item.getSex(), item.getBirthday());
        helper.addOnClickListener(R.id.tvLeft);
        // The user id is turned into a String by appending an empty string before it is passed on.
        helper.getView(R.id.ivHead).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext, item.getUser_id() + ""));
        // setGone(id, true) makes a view visible and false hides it. Item types not listed here
        // leave the tvLeft and tvCenter text and visibility as last set on this recycled holder.
        switch (item.getItemType()) {
            case 2:
                helper.setText(R.id.tvCenter, "已参加")
                        .setGone(R.id.tvLeft, false).setGone(R.id.tvCenter, true);
                break;
            case 3:
                helper.setText(R.id.tvCenter, "已爽约")
                        .setGone(R.id.tvLeft, false).setGone(R.id.tvCenter, true);
                break;
            case 6:
                helper.setText(R.id.tvCenter, "已拒绝")
                        .setGone(R.id.tvLeft, false).setGone(R.id.tvCenter, true);
                break;
            case 7:
                helper.setText(R.id.tvCenter, "对方已取消")
                        .setGone(R.id.tvLeft, false).setGone(R.id.tvCenter, true);
                break;
            case 4:
                helper.setText(R.id.tvLeft, "爽约")
                        .setGone(R.id.tvCenter, false).setGone(R.id.tvLeft, true);
                break;
        }
    }

}
