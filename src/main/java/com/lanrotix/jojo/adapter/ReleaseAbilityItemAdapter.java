/*
 * Binds ability orders in a list keyed by status codes 0 to 9. Each row shows avatar, sex and age,
 * nickname, status name, price, and a category plus start-time line. The view type decides which
 * of the two bottom buttons show. Button taps go to the adapter's child-click listener, and the
 * avatar opens that user's person center.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.AbilityEnum;
import com.lanrotix.jojo.bean.response.MyAbilityBean;
import com.lanrotix.jojo.dao.ActivityTypeDBHelper;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UIUtils;

import java.util.List;

public class ReleaseAbilityItemAdapter extends BaseMultiItemQuickAdapter<MyAbilityBean, BaseViewHolder> {
    public ReleaseAbilityItemAdapter(List<MyAbilityBean> data) {
        super(data);
        // Types 2 and 4 use the layout without buttons; each other registered type uses the button
        // layout.
        addItemType(0, R.layout.viewstub_type_ability);
        addItemType(1, R.layout.viewstub_type_ability);
        addItemType(2, R.layout.viewstub_type_ability_nobtn);
        addItemType(4, R.layout.viewstub_type_ability_nobtn);
        addItemType(3, R.layout.viewstub_type_ability);
        addItemType(5, R.layout.viewstub_type_ability);
        addItemType(6, R.layout.viewstub_type_ability);
        addItemType(7, R.layout.viewstub_type_ability);
        addItemType(9, R.layout.viewstub_type_ability);
        addItemType(8, R.layout.viewstub_type_ability);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAbilityBean item) {
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getUrlLogo()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead), R.mipmap.default_head);
        // Sex and birthday go to UIUtils.setSexAndAge, which fills tvSex.
        UIUtils.setSexAndAge((TextView) helper.getView(R.id.tvSex), item.getSex(), item.getBirthday());
        helper.setText(R.id.tvName, item.getNickname());
        helper.setText(R.id.tvState, AbilityEnum.getChinaNameForName(item.getStatus()));
        helper.setText(R.id.tvMoney, "￥" + PublicMethod.NumberDouble(item.getPrice()));
        // The category name comes from ActivityTypeDBHelper looked up by typeId, and the start
        // time is shown as received, followed by 开始 (starts).
        helper.setText(R.id.tvTime, ActivityTypeDBHelper.getForId(mContext, item.getTypeId()).getCategoryName() + "  " + item.getStartTime() + "开始");
        helper.addOnClickListener(R.id.tvLeft, R.id.tvRight);
        helper.getView(R.id.ivHead).setOnClickListener(view -> {
            PersonCenterActivity.startActivity(mContext, item.getUserId() + "");
        });


        // Type 0 leaves both buttons as the layout defines them.
        switch (helper.getItemViewType()) {
            case 0:
                break;
            // Type 1 offers reject (拒绝) and accept (接受).
            case 1:

                helper.setText(R.id.tvLeft, "拒绝");
                helper.setText(R.id.tvRight, "接受");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, true);
                break;
            // Types 2 and 4 also remove both buttons explicitly.
            case 2:

                helper.setGone(R.id.tvLeft, false);
                helper.setGone(R.id.tvRight, false);
                break;
            // Types 3 and 6 to 9 offer only delete (删除).
            case 3:
            case 6:
            case 7:
            case 8:
            case 9:
                helper.setText(R.id.tvLeft, "删除");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, false);
                break;
            case 4:

                helper.setGone(R.id.tvLeft, false);
                helper.setGone(R.id.tvRight, false);
                break;
            // Type 5 offers delete and evaluate (评价TA).
            case 5:
                helper.setText(R.id.tvLeft, "删除");
                helper.setText(R.id.tvRight, "评价TA");
                helper.setGone(R.id.tvLeft, true);
                helper.setGone(R.id.tvRight, true);
                break;
            default:
                break;
        }
    }
}
