/*
 * Binds an activity listing to a row. It shows a coloured status label picked by item type, the
 * host's rating, activity count, avatar, name and sex-and-age badge. It then shows the title, the
 * start time with location names, and a pricing line built from the activity's sex limits. The
 * detail area and share icon are registered as child clicks for the owning screen to handle. The
 * avatar opens the host's personal center by itself.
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
import com.lanrotix.jojo.bean.ActivityPayBean;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ActivityList22Adapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {

    public ActivityList22Adapter(int layoutResId, @Nullable List<ActivityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {
        // Type 2 shows the enrolling label in purple. Types 3 and 4 share the matched label (已匹配).
        // Any other type falls to the ended label (已结束). Both of those are grey.
        switch (item.getItemType()){
            case 2:
                helper.setTextColor(R.id.tvActivitySexType, ContextCompat.getColor(mContext, R.color.color_8B65FF));
                helper.setText(R.id.tvActivitySexType, "报名中");
                // With exactly one limit entry, a "boy" or "girl" type narrows the label to that
                // sex. Any other type keeps the plain enrolling text.
                if (item.getLimits().size()==1){
                    switch (item.getLimits().get(0).getType()){
                        case "boy":
                            helper.setText(R.id.tvActivitySexType, "报名中(限男生)");
                            break;
                        case "girl":
                            helper.setText(R.id.tvActivitySexType, "报名中(限女生)");
                            break;
                    }
                }
                break;
            case 3:
            case 4:
                helper.setText(R.id.tvActivitySexType, "已匹配");
                helper.setTextColor(R.id.tvActivitySexType, ContextCompat.getColor(mContext, R.color.color_96));
                break;
            default:
                helper.setTextColor(R.id.tvActivitySexType, ContextCompat.getColor(mContext, R.color.color_96));
                helper.setText(R.id.tvActivitySexType, "已结束");
                break;
        }
        ((MaterialRatingBar)helper.getView(R.id.library_tinted_wide_ratingbar)).setRating(item.getActivity().getScore());
        // Example: an activity count of 5 reads 已组局5次.
        helper.setText(R.id.tvSum,"已组局"+item.getActivity().getActivityCount()+"次");
        List<ImageInfo> imageListForImages = PublicMethod.getImageListForImages(item.getActivity().getUrlLogo());
        ImageManager.getImageLoader()
                .loadRoundImage(mContext, imageListForImages.get(0).getThumbnailUrl(),
                        (ImageView) helper.getView(R.id.iv_head));
        helper.getView(R.id.iv_head).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext, item.getActivity().getUserId()));
        helper.setText(R.id.tvName, item.getActivity().getNickname() + "");
        UIUtils.setSexAndAge(((TextView) helper.getView(R.id.tvSex)), item.getActivity().getSex(), item.getActivity().getBirthday());
        helper.setText(R.id.tvActivityName, item.getActivity().getTitle() );
        // The start time is formatted by getMDHMDate. The county and district names are then
        // looked up by id through LocationDBHelper and joined with single spaces.
        helper.setText(R.id.tvActivityTime, PublicMethod.getMDHMDate(item.getActivity().getStartTime())+" "+LocationDBHelper.getDataForId(mContext,item.getActivity().getCountyId()).getName()+" "+LocationDBHelper.getDataForId(mContext,item.getActivity().getDistrictId()).getName());
        helper.setText(R.id.tvActivityAward, ActivityPayBean.Data.getNameForType(item.getActivity().getPaymentMode()) + (item.getActivity().getReward()==0?"":"  "+"可领取"+ PublicMethod.NumberDouble(item.getActivity().getReward())+"元奖励"));
        // A single limit entry prints its sex, the number of places and the per-person cost. For a
        // type other than boy or girl it prints just 人数 and the headcount. Example: type boy,
        // number 3, cost 50 gives 限男生3人，¥, then 50 as formatted by NumberDouble, then /人.
        if(item.getLimits().size()==1){
            switch (item.getLimits().get(0).getType()){
                case "boy":
                    helper.setText(R.id.tvActivityAward,  "限男生"+item.getLimits().get(0).getNumber()+"人，¥" + PublicMethod.NumberDouble(item.getLimits().get(0).getCost())+"/人");
                    break;
                case "girl":
                    helper.setText(R.id.tvActivityAward,  "限女生"+item.getLimits().get(0).getNumber()+"人，¥" + PublicMethod.NumberDouble(item.getLimits().get(0).getCost())+"/人");
                    break;
                default:
                    helper.setText(R.id.tvActivityAward,  "人数" + item.getLimits().get(0).getNumber()+ "人，¥" + PublicMethod.NumberDouble(item.getLimits().get(0).getCost())+"/人");
                    break;
            }
        }else{
            // Otherwise the first two entries are joined. Each is labelled 男生 when its type is
            // "boy" and 女生 for any other type, and each ends in a semicolon. Entries past the
            // second are not shown.
            helper.setText(R.id.tvActivityAward, "限" + (item.getLimits().get(0).getType().equals("boy")?"男生":"女生") + item.getLimits().get(0).getNumber() + "人，¥" + PublicMethod.NumberDouble(item.getLimits().get(0).getCost()) + "/人;"+"限"+ (item.getLimits().get(1).getType().equals("boy")?"男生":"女生") + item.getLimits().get(1).getNumber() + "人，¥" + PublicMethod.NumberDouble(item.getLimits().get(1).getCost())+ "/人;");
        }
        // Taps on the detail block and the share icon reach the adapter's child-click listener
        // rather than being handled here.
        helper.addOnClickListener(R.id.clDetail,R.id.ivShare);
        // Here tvOrderInfo shows the store name only; it is not registered for clicks in this
        // adapter.
        helper.setText(R.id.tvOrderInfo,item.getActivity().getStoreName());
    }
}
