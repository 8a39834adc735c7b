/*
 * Binds an activity listing to a row, following the same steps as ActivityList22Adapter but with
 * no rating or count line. It uses a different matched label and replaces the pricing line with a
 * drinks line. The status label comes from the item type and, for a single limit entry, is
 * narrowed through SexEnum. The award line names the purchased wines when there are any; otherwise
 * it shows a fixed free-entry text. The detail area, the share icon and the store-name text are
 * all forwarded as child clicks.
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
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.util.UIUtils;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class ActivityListAdapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {

    public ActivityListAdapter(int layoutResId, @Nullable List<ActivityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {
        switch (item.getItemType()){
            case 2:
                helper.setTextColor(R.id.tvActivitySexType, ContextCompat.getColor(mContext, R.color.color_8B65FF));
                helper.setText(R.id.tvActivitySexType, "报名中");
                if (item.getLimits().size()==1){
                    // SexEnum.getByType maps the limit's type string to an enum constant. Only boy
                    // and girl change the label; any other constant keeps the plain enrolling
                    // text.
                    switch (SexEnum.getByType(item.getLimits().get(0).getType())){
                        case boy:
                            helper.setText(R.id.tvActivitySexType, "报名中(限男生)");
                            break;
                        case girl:
                            helper.setText(R.id.tvActivitySexType, "报名中(限女生)");
                            break;
                    }
                }
                break;
            case 3:
            case 4:
                // Types 3 and 4 share the 报名完成 label in grey. Every type not matched above gets
                // 已结束 in grey.
                helper.setText(R.id.tvActivitySexType, "报名完成");
                helper.setTextColor(R.id.tvActivitySexType, ContextCompat.getColor(mContext, R.color.color_96));
                break;
            default:
                helper.setTextColor(R.id.tvActivitySexType, ContextCompat.getColor(mContext, R.color.color_96));
                helper.setText(R.id.tvActivitySexType, "已结束");
                break;
        }
        // Only the first parsed logo image is used, loaded as a round thumbnail.
        List<ImageInfo> imageListForImages = PublicMethod.getImageListForImages(item.getActivity().getUrlLogo());
        ImageManager.getImageLoader()
                .loadRoundImage(mContext, imageListForImages.get(0).getThumbnailUrl(),
                        (ImageView) helper.getView(R.id.iv_head));
        helper.getView(R.id.iv_head).setOnClickListener(v -> PersonCenterActivity.startActivity(mContext, item.getActivity().getUserId()));
        helper.setText(R.id.tvName, item.getActivity().getNickname() + "");
        UIUtils.setSexAndAge(((TextView) helper.getView(R.id.tvSex)), item.getActivity().getSex(), item.getActivity().getBirthday());
        helper.setText(R.id.tvActivityName, item.getActivity().getTitle() );
        // The start time comes from getMDHMDate, followed by the county and district names looked
        // up by id through LocationDBHelper, separated by spaces.
        helper.setText(R.id.tvActivityTime, PublicMethod.getMDHMDate(item.getActivity().getStartTime())+" "+ LocationDBHelper.getDataForId(mContext,item.getActivity().getCountyId()).getName()+" "+LocationDBHelper.getDataForId(mContext,item.getActivity().getDistrictId()).getName());
        helper.setText(R.id.tvActivityAward, ActivityPayBean.Data.getNameForType(item.getActivity().getPaymentMode()) + (item.getActivity().getReward()==0?"":"  "+"可领取"+ PublicMethod.NumberDouble(item.getActivity().getReward())+"元奖励"));
        // A non-null, non-empty wine list yields 免费参与，已购买 followed by the text built by
        // listToWinListString. A null or empty list falls back to the fixed text in the else
        // branch.
        if(item.getActivity().getWineList()!=null&&item.getActivity().getWineList().size()!=0){
            RxTextTool.getBuilder("免费参与，已购买")
                    .append(PublicMethod.listToWinListString(item.getActivity().getWineList()))
                    .into((TextView) helper.getView(R.id.tvActivityAward));
        }else{
            helper.setText(R.id.tvActivityAward,"免费参与，主办方将到店购买酒水");
        }
        // Detail, share and bar taps reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.clDetail,R.id.ivShare,R.id.tvOrderInfo);
        // The venue's store name goes into tvOrderInfo, which the line above made clickable.
        helper.setText(R.id.tvOrderInfo,item.getActivity().getStoreName());
    }
}
