/*
 * Binds contact entries into rows showing a round avatar, a nickname, an age badge styled by sex,
 * a friend label, a formatted last-online time and a signature.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.ContactsListInfo;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class ContactsFoucAdapter extends BaseQuickAdapter<ContactsListInfo, BaseViewHolder> {
    /**
     * The raw List is passed through unchecked, so its elements still have to be ContactsListInfo
     * when convert receives them.
     */
    public ContactsFoucAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactsListInfo item) {
        List<ImageInfo> imagesList = PublicMethod.getImageListForImages(item.getUrlLogo());
        // Only the first image parsed from the logo field is shown, as a round thumbnail.
        ImageManager.getImageLoader().loadRoundImage(mContext, imagesList.get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_age, item.getAge() + "");
        ((TextView) helper.getView(R.id.tv_age)).setCompoundDrawablesWithIntrinsicBounds(SexEnum.getByType(item.getSex()) == SexEnum.boy ? R.mipmap.nan : R.mipmap.nv, 0, 0, 0);
        // Sex values other than boy get the female icon and background.
        helper.getView(R.id.tv_age).setBackground(ContextCompat.getDrawable(mContext, SexEnum.getByType(item.getSex()) == SexEnum.boy ? R.drawable.sex_man : R.drawable.sex_nv));
        // The relationship label is visible only when the contact is a friend, and gone otherwise.
        helper.setGone(R.id.tv_relationship, item.isFriend());
        helper.setText(R.id.tv_online_time, AppUtils.getLastOnlineTime(item.getLastLoginTime()));
        helper.setText(R.id.tv_signature, item.getSummary());
    }
}
