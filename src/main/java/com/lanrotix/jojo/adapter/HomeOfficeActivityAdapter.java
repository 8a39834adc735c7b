/*
 * Binds one home-page activity card per ActivityListBean: a thumbnail with rounded top corners,
 * the enrolled count, the store name and the title. It also writes a start-time-plus-price line
 * whose wording depends on how many price limits the activity has. The edge spacer views are
 * switched by the item's position in mData.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.NiceImageView;

import java.util.List;

/**
 * 首页
 *
 */
public class HomeOfficeActivityAdapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {


    public HomeOfficeActivityAdapter(int layoutResId, @Nullable List<ActivityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean bean) {
        ((NiceImageView) helper.getView(R.id.ivPic)).setCornerTopRightRadius(4);
        ((NiceImageView) helper.getView(R.id.ivPic)).setCornerTopLeftRadius(4);
        // Only the first parsed image is used, so the activity must carry at least one image for
        // get(0) to succeed; zhanwei_daren is shown while the image loads.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(bean.getActivity().getImages()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.mipmap.zhanwei_daren);
        helper.setText(R.id.tvTotal, bean.getActivity().getActivityEnrollCount() + "人已报名");
        helper.setText(R.id.tvStoreName, bean.getActivity().getStoreName());
        helper.setText(R.id.tvTitle, bean.getActivity().getTitle());
        // With BaseQuickAdapter 2.x, setGone(id, true) makes the view visible, so view1 appears
        // only on the first card and view2 only on the last. lastIndexOf matches by equals, so an
        // item equal to a later one takes the later index.
        helper.setGone(R.id.view1, mData.lastIndexOf(bean) == 0);
        helper.setGone(R.id.view2, mData.lastIndexOf(bean) == mData.size() - 1);

        // A single limit means one shared price, shown as "人均￥" plus the formatted cost after the
        // start time.
        if (bean.getLimits().size() == 1) {
            helper.setText(R.id.tvTime, PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(bean.getActivity().getStartTime())) + "人均￥" + PublicMethod.NumberDouble(bean.getLimits().get(0).getCost()));
        } else {
            double leftCost;
            double rightCost;
            // The two costs are ordered so leftCost is the boy's price and rightCost the other.
            // Any first type that is not boy sends index 1 to leftCost. For limits [girl 50, boy
            // 80], leftCost is 80 and rightCost is 50. This branch reads two entries, so it needs
            // at least two limits.
            leftCost = SexEnum.getByType(bean.getLimits().get(0).getType()) == SexEnum.boy ? bean.getLimits().get(0).getCost() : bean.getLimits().get(1).getCost();
            rightCost = SexEnum.getByType(bean.getLimits().get(0).getType()) == SexEnum.boy ? bean.getLimits().get(1).getCost() : bean.getLimits().get(0).getCost();

            // A zero cost prints "免费" instead of an amount. For 80 and 0 the line reads "…
            // 男￥80/人,女免费", assuming NumberDouble renders 80 as "80".
            helper.setText(R.id.tvTime, PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(bean.getActivity().getStartTime())) + " 男" + (leftCost == 0 ? "免费" : ("￥" + PublicMethod.NumberDouble(leftCost) + "/人")) + ",女" + (rightCost == 0 ? "免费" : ("￥" + PublicMethod.NumberDouble(rightCost) + "/人")));
            // When both sexes pay the same, the split text just written is replaced by the single
            // per-person form. For 0 and 0 that gives "人均￥" with the formatted zero, not "免费".
            if (leftCost == rightCost) {
                helper.setText(R.id.tvTime, PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(bean.getActivity().getStartTime())) + "人均￥" + PublicMethod.NumberDouble(leftCost));
            }
        }


    }


}
