/*
 * Binds contacts in one of two modes, fixed for the adapter by type. Type 0 shows nickname, name,
 * avatar and a follow toggle; any other value shows the name and an invite label. Taps on tvClick
 * go to BaseQuickAdapter's child-click listener in both modes.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.ContactsBean;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;

public class AddressBookAdapter extends BaseQuickAdapter<ContactsBean, BaseViewHolder> {
    private final int type;

    public AddressBookAdapter(int layoutResId, @Nullable List<ContactsBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsBean item) {
        // Type 0 puts the nickname in the main slot; other types use the name.
        helper.setText(R.id.tvName, type == 0 ? item.getNickname() : item.getName());
        if (type == 0) {
            helper.setText(R.id.tvNikeName, item.getName());
            ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImage()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.iv_head), R.mipmap.default_head);
            helper.setText(R.id.tvClick, item.isIsFocus() ? "已关注" : "关注");
            // Followed contacts get no background (resource 0); others get
            // shape_small_radius_581eff.
            helper.setBackgroundRes(R.id.tvClick, item.isIsFocus() ? 0 : R.drawable.shape_small_radius_581eff);
        } else {
            helper.setText(R.id.tvClick, "邀请");
        }
        helper.addOnClickListener(R.id.tvClick);
    }
}
