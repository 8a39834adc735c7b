/*
 * Binds a store's activity list: a round image, title, start time with organiser, and the activity
 * type label. Tapping the image opens the profile of the activity's user.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class StoreJiujuAdapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {

    public StoreJiujuAdapter(int layoutResId, @Nullable List<ActivityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {

        // OFFICIAL activities take their image from the activity images; all other types use the
        // organiser's logo.
        List<ImageInfo> activityimages = PublicMethod.getImageListForImages(
                ActivityEnum.getByType(item.getActivity().getType())==ActivityEnum.OFFICIAL ?
                        item.getActivity().getImages() :
                        item.getActivity().getUrlLogo());

        // Uses the thumbnail of the first parsed image.
        ImageManager.getImageLoader().loadRoundImage(mContext, activityimages.get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));

        // Opens the profile for the activity's userId, whatever the activity type.
        helper.getView(R.id.ivHead).setOnClickListener(view -> PersonCenterActivity.startActivity(mContext, item.getActivity().getUserId()));

        helper.setText(R.id.tvTitle, item.getActivity().getTitle());

        // Produces "<start date-time>  主办人是<organiser>", where the organiser is the store name for
        // OFFICIAL activities and the nickname otherwise.
        helper.setText(R.id.tvTime, PublicMethod.getMDHMDate(item.getActivity().getStartTime()) + "  主办人是" + (ActivityEnum.getByType(item.getActivity().getType())==ActivityEnum.OFFICIAL ? item.getActivity().getStoreName() : item.getActivity().getNickname()));

        // The fee text shows the display info of the activity's type.
        helper.setText(R.id.tvFee, ActivityEnum.getByType(item.getActivity().getType()).getInfo());
    }
}
