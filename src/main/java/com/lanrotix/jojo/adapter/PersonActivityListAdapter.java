/*
 * Binds activity rows: the store logo as a round avatar that opens the poster's person center, the
 * title, a date line, and a fee label looked up from the activity type.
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
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;

import java.util.List;

public class PersonActivityListAdapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {
    public PersonActivityListAdapter(int layoutResId, @Nullable List<ActivityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {
        // Only the first parsed image's thumbnail is used for the avatar.
        ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getActivity().getStoreLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead));
        // The tap opens the person center for the activity's userId, not for the store.
        helper.getView(R.id.ivHead).setOnClickListener(view -> {
            PersonCenterActivity.startActivity(mContext, item.getActivity().getUserId());
        });
        helper.setText(R.id.tvTitle, item.getActivity().getTitle());


        // With a non-empty wine list, the line shows the start date, then 已购买 (purchased) and the
        // wine names in color_8B65FF through RxTextTool. A null or empty list falls back to the
        // start date and the store name.
        if (item.getActivity().getWineList() != null && item.getActivity().getWineList().size() != 0) {
            RxTextTool.getBuilder(PublicMethod.getMDHMDate(item.getActivity().getStartTime()) + "  " + "已购买")
                    .append(PublicMethod.listToWinListString(item.getActivity().getWineList()))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_8B65FF))
                    .into((TextView) helper.getView(R.id.tvTime));
        } else {
            helper.setText(R.id.tvTime, PublicMethod.getMDHMDate(item.getActivity().getStartTime()) + "  " + item.getActivity().getStoreName());
        }

        // The fee text is the info of the ActivityEnum entry that matches the activity type.
        helper.setText(R.id.tvFee, ActivityEnum.getByType(item.getActivity().getType()).getInfo());
    }
}
