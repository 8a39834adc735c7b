/*
 * Binds enrollment rows for an activity to list items, with one layout for the whole adapter
 * chosen from the activity type passed in. The constructor maps every enrollment status to
 * item_enroll_list when the type resolves to ActivityEnum.COMMON, and to item_enroll_party
 * otherwise, so all rows in one adapter share a layout. convert fills the shared avatar, name and
 * sex/age fields for every row. For common activities it then sets the status buttons and status
 * label by view type; for other types it shows the applicant's name and phone instead. Taps on
 * tvLeft and tvRight are passed to the adapter's child-click listener, which the owning screen
 * sets.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.response.EnrollBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;

import java.util.List;

public class ApplyManageAdapter extends BaseMultiItemQuickAdapter<EnrollBean, BaseViewHolder>  {
    /**
     * Raw activity type string, resolved with ActivityEnum.getByType each time it is used, both in
     * the constructor and on every bind.
     */
    private String type;

    public ApplyManageAdapter(List<EnrollBean> data, String type) {
        super(data);
        this.type = type;
        // Each status has to be registered, because BaseMultiItemQuickAdapter looks up the layout
        // by the item's type; the ternary gives the same result on all seven lines.
        addItemType(EnrollBean.TYPE_AWAITINGAUDIT, ActivityEnum.getByType(type) == ActivityEnum.COMMON ? R.layout.item_enroll_list : R.layout.item_enroll_party);
        addItemType(EnrollBean.TYPE_ATTEND, ActivityEnum.getByType(type) == ActivityEnum.COMMON ? R.layout.item_enroll_list : R.layout.item_enroll_party);
        addItemType(EnrollBean.TYPE_NOTATTEND, ActivityEnum.getByType(type) == ActivityEnum.COMMON ? R.layout.item_enroll_list : R.layout.item_enroll_party);
        addItemType(EnrollBean.TYPE_APPROVAL, ActivityEnum.getByType(type) == ActivityEnum.COMMON ? R.layout.item_enroll_list : R.layout.item_enroll_party);
        addItemType(EnrollBean.TYPE_REJECTED, ActivityEnum.getByType(type) == ActivityEnum.COMMON ? R.layout.item_enroll_list : R.layout.item_enroll_party);
        addItemType(EnrollBean.TYPE_APPRAISE_APPLY, ActivityEnum.getByType(type) == ActivityEnum.COMMON ? R.layout.item_enroll_list : R.layout.item_enroll_party);
        // The condition is inverted here, but for any type it picks the same layout as the lines
        // above.
        addItemType(EnrollBean.TYPE_CANCEL, ActivityEnum.getByType(type)  != ActivityEnum.COMMON ? R.layout.item_enroll_party : R.layout.item_enroll_list);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final EnrollBean item) {

        // Loads the thumbnail of the first image parsed from url_logo, passing default_head as the
        // default image.
        ImageManager.getImageLoader().loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getUrl_logo()).get(0).getThumbnailUrl(), (ImageView) holder.getView(R.id.ivHead), R.mipmap.default_head);
        holder.setText(R.id.tvName, item.getNickname());
        UIUtils.setSexAndAge((TextView) holder.getView(R.id.tvSex), item.getSex(), item.getBirthday());
        holder.getView(R.id.ivHead).setOnClickListener(v -> {
            // The user id is turned into a string by concatenating it with an empty string.
            PersonCenterActivity.startActivity(mContext, item.getUser_id() + "");
        });
        if (ActivityEnum.getByType(type) == ActivityEnum.COMMON) {
            // Registering these ids sends taps on the two buttons to the adapter's
            // OnItemChildClickListener instead of handling them here.
            holder.addOnClickListener(R.id.tvRight);
            holder.addOnClickListener(R.id.tvLeft);
            // setGone(id, true) makes a view visible and false makes it gone. Each case sets
            // visibility explicitly because holders are recycled between rows of different status.
            // Only pending rows show the reject/agree pair; the other cases hide that pair and put
            // a status label in tvCenter.
            switch (holder.getItemViewType()) {
                case EnrollBean.TYPE_AWAITINGAUDIT:
                    holder.setGone(R.id.tvRight, true);
                    holder.setGone(R.id.tvLeft, true);
                    holder.setGone(R.id.tvCenter, false);
                    holder.setText(R.id.tvLeft, "拒绝");
                    holder.setText(R.id.tvRight, "同意");
                    break;
                case EnrollBean.TYPE_ATTEND:
                    holder.setGone(R.id.tvRight, false);
                    holder.setGone(R.id.tvLeft, false);
                    holder.setGone(R.id.tvCenter, true);
                    holder.setText(R.id.tvCenter,"已参加");
                    break;
                case EnrollBean.TYPE_NOTATTEND:
                    holder.setGone(R.id.tvRight, false);
                    holder.setGone(R.id.tvLeft, false);
                    holder.setGone(R.id.tvCenter, true);
                    holder.setText(R.id.tvCenter,"已爽约");
                    break;
                case EnrollBean.TYPE_APPROVAL:
                    holder.setGone(R.id.tvRight, false);
                    holder.setGone(R.id.tvLeft, false);
                    holder.setGone(R.id.tvCenter, true);
                    holder.setText(R.id.tvCenter,"已同意");
                    break;
                case EnrollBean.TYPE_REJECTED:
                    holder.setGone(R.id.tvRight, false);
                    holder.setGone(R.id.tvLeft, false);
                    holder.setGone(R.id.tvCenter, true);
                    holder.setText(R.id.tvCenter,"已拒绝");
                    break;
                case EnrollBean.TYPE_CANCEL:
                    holder.setGone(R.id.tvRight, false);
                    holder.setGone(R.id.tvLeft, false);
                    holder.setText(R.id.tvCenter,"对方已取消");
                    break;
                case EnrollBean.TYPE_APPRAISE_APPLY:
                    holder.setGone(R.id.tvRight, false);
                    holder.setGone(R.id.tvLeft, false);
                    holder.setGone(R.id.tvCenter, true);
                    holder.setText(R.id.tvCenter,"已评价");
                    break;
            }


        } else {
            // Party rows show the applicant's name and phone on one line, separated by four
            // spaces.
            holder.setText(R.id.tvInfo, "姓名：" + item.getApply_name() + "    电话：" + item.getApply_mobile());
            // tvCenter is shown only for view type 7, where it reads that the other party
            // cancelled; every other type hides it.
            holder.setGone(R.id.tvCenter, holder.getItemViewType() == 7);
            if(holder.getItemViewType() == 7){
                holder.setText(R.id.tvCenter, "对方已取消");
            }
        }
    }
}
