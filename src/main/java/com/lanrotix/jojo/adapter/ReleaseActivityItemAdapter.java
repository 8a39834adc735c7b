/*
 * Binds a user's published activities into a multi-type list. Each row's view type is the
 * activity's status, and it picks the layout, the status label, and which of the two action
 * buttons show and what they say. Every row first gets the store logo, store name, title and a
 * start-time line, and then a switch on the view type fills in the status-specific part. For most
 * states, taps on tvLeft and tvRight are registered with the base adapter, so the hosting screen
 * handles them through its item-child click listener rather than this class.
 */
package com.lanrotix.jojo.adapter;

import android.text.Layout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

/**
 * 功能描述：发布的活动列表适配器
 */

public class ReleaseActivityItemAdapter extends BaseMultiItemQuickAdapter<ActivityListBean, BaseViewHolder> {

    /**
     * Maps each status view type to a layout. Every type except TYPE_RECRUITCOMPLETED shares
     * viewstub_type_recruitment, so the switch below must set up both buttons for each of those
     * states.
     */
    public ReleaseActivityItemAdapter(List<ActivityListBean> data) {
        super(data);

        addItemType(ActivityListBean.TYPE_DRAFT, R.layout.viewstub_type_recruitment);
        addItemType(ActivityListBean.TYPE_RECRUITMENT, R.layout.viewstub_type_recruitment);
        // The recruit-completed layout is separate, and its case below only sets tvState and
        // registers no button clicks.
        addItemType(ActivityListBean.TYPE_RECRUITCOMPLETED, R.layout.viewstub_recruitcompleted);
        addItemType(ActivityListBean.TYPE_INPROGRESS, R.layout.viewstub_type_recruitment);
        addItemType(ActivityListBean.TYPE_WAITEVALUATE, R.layout.viewstub_type_recruitment);
        addItemType(ActivityListBean.TYPE_FINISH, R.layout.viewstub_type_recruitment);
        addItemType(ActivityListBean.TYPE_END, R.layout.viewstub_type_recruitment);
        addItemType(ActivityListBean.TYPE_CANCEL, R.layout.viewstub_type_recruitment);
        addItemType(ActivityListBean.TYPE_REJECTED, R.layout.viewstub_type_recruitment);

    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {
        // Parses the store logo field into an image list and shows the thumbnail of its first
        // entry, with default_activity passed to the loader as the fallback image.
        List<ImageInfo> headimages = PublicMethod.getImageListForImages(item.getActivity().getStoreLogo());
        ImageManager.getImageLoader().loadImage(mContext, headimages.get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead), R.mipmap.default_activity);

        helper.setText(R.id.tvType, item.getActivity().getStoreName());
        helper.setText(R.id.tvContent, item.getActivity().getTitle());
        // Produces "<type info>:<formatted start time> 开始". The start-time string is converted to
        // milliseconds and then reformatted for display.
        helper.setText(R.id.tvTime,
                ActivityEnum.getByType(item.getActivity().getType()).getInfo() + ":"
                        + PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(item.getActivity().getStartTime())) + " 开始");
        // In this adapter library, setGone(id, true) makes a view visible and setGone(id, false)
        // hides it as GONE, while setVisible(id, false) leaves it INVISIBLE. TYPE_DRAFT has no
        // case here, so draft rows only get the common fields set above.
        switch (helper.getItemViewType()) {
            // A rejected activity offers only the left button, relabelled 删除, and hides the right
            // one.
            case ActivityListBean.TYPE_REJECTED://审核未通过
                helper.setText(R.id.tvState, "审核未通过");
                helper.addOnClickListener(R.id.tvLeft, R.id.tvRight);
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, false);
                helper.setText(R.id.tvLeft, "删除");
                break;
            case ActivityListBean.TYPE_RECRUITMENT://报名中
                helper.setText(R.id.tvState, "报名中");
                // Builds "待审核 N 人": the waiting-for-review count is drawn in color_ff5151 and the
                // text around it in color_96, and appending "" turns the count into a string.
                RxTextTool.getBuilder("待审核 ")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                        .setAlign(Layout.Alignment.ALIGN_NORMAL)
                        .append(item.getActivity().getAwaitingAuditCount() + "")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_ff5151))
                        .setAlign(Layout.Alignment.ALIGN_NORMAL)
                        .append(" 人")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                        .setAlign(Layout.Alignment.ALIGN_NORMAL)
                        .into((TextView) helper.getView(R.id.tvWaitAudit));
                helper.addOnClickListener(R.id.tvLeft, R.id.tvRight);
                // A COMMON activity shows 报名管理 on the right plus the waiting count, and can be
                // cancelled from the left button only while its start is more than 3600000 ms (one
                // hour) away.
                if (ActivityEnum.getByType(item.getActivity().getType()) == ActivityEnum.COMMON) {
                    // Example: a start 90 minutes ahead gives 5400000 > 3600000, so 取消活动 shows; a
                    // start 30 minutes ahead gives 1800000, so the button is GONE.
                    helper.setGone(R.id.tvLeft, PublicMethod.string2Milliseconds(item.getActivity().getStartTime()) - System.currentTimeMillis() > 3600000 ? true : false);
                    helper.setGone(R.id.tvRight, true);
                    helper.setText(R.id.tvLeft, "取消活动");
                    helper.setText(R.id.tvRight, "报名管理");
                    helper.setVisible(R.id.tvWaitAudit, true);
                } else {
                    // Other activity types always show both 取消活动 and 报名列表, and hide the waiting
                    // count but keep its space.
                    helper.setGone(R.id.tvLeft, true);
                    helper.setGone(R.id.tvRight, true);
                    helper.setText(R.id.tvLeft, "取消活动");
                    helper.setText(R.id.tvRight, "报名列表");
                    helper.setVisible(R.id.tvWaitAudit, false);
                }
                break;
            // Recruit-completed rows only get their status text.
            case ActivityListBean.TYPE_RECRUITCOMPLETED://报名完成
                helper.setText(R.id.tvState, "报名完成");
                break;
            case ActivityListBean.TYPE_INPROGRESS://活动进行中
                helper.addOnClickListener(R.id.tvLeft, R.id.tvRight);
                helper.setText(R.id.tvState, "活动进行中");
                RxTextTool.getBuilder("待审核 ")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                        .setAlign(Layout.Alignment.ALIGN_NORMAL)
                        .append(item.getActivity().getAwaitingAuditCount() + "")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_ff5151))
                        .setAlign(Layout.Alignment.ALIGN_NORMAL)
                        .append(" 人")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                        .setAlign(Layout.Alignment.ALIGN_NORMAL)
                        .into((TextView) helper.getView(R.id.tvWaitAudit));
                // While a COMMON activity is in progress, both buttons show, labelled 活动确认 and
                // 报名管理, and the waiting count stays visible.
                if (ActivityEnum.getByType(item.getActivity().getType()) == ActivityEnum.COMMON) {
                    helper.setGone(R.id.tvLeft, true);
                    helper.setGone(R.id.tvRight, true);
                    helper.setText(R.id.tvLeft, "活动确认");
                    helper.setText(R.id.tvRight, "报名管理");
                    helper.setVisible(R.id.tvWaitAudit, true);
                } else {
                    // Non-COMMON activities in progress hide the left button and offer only 报名列表.
                    helper.setGone(R.id.tvLeft, false);
                    helper.setGone(R.id.tvRight, true);
                    helper.setText(R.id.tvLeft, "取消活动");
                    helper.setText(R.id.tvRight, "报名列表");
                    helper.setVisible(R.id.tvWaitAudit, false);
                }
                break;
            // FINISH, END and CANCEL rows all show just a 删除 button; FINISH and END share the
            // label 已完成.
            case ActivityListBean.TYPE_FINISH://完成
                helper.setText(R.id.tvState, "已完成");
                helper.addOnClickListener(R.id.tvLeft, R.id.tvRight);
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, false);
                helper.setText(R.id.tvLeft, "删除");
                break;
            case ActivityListBean.TYPE_END:
                helper.setText(R.id.tvState, "已完成");
                helper.addOnClickListener(R.id.tvLeft, R.id.tvRight);
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, false);
                helper.setText(R.id.tvLeft, "删除");
                break;
            case ActivityListBean.TYPE_CANCEL://取消
                helper.setText(R.id.tvState, "已取消");
                helper.addOnClickListener(R.id.tvLeft, R.id.tvRight);
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, false);
                helper.setText(R.id.tvLeft, "删除");
                break;
            // Awaiting evaluation is also labelled 已完成, but it keeps the right button as 评价参与者
            // next to 删除.
            case ActivityListBean.TYPE_WAITEVALUATE://完成
                helper.setText(R.id.tvState, "已完成");
                helper.addOnClickListener(R.id.tvLeft, R.id.tvRight);
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, true);
                helper.setText(R.id.tvLeft, "删除");
                helper.setText(R.id.tvRight, "评价参与者");
                break;
        }

    }
}
