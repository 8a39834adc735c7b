/*
 * Lists activity categories in one of two modes set by the constructor's type. Mode 0 shows the
 * check mark only on the row whose index equals selectPosition. Any other mode hides the check
 * mark and colors each name by the bean's own select flag.
 */
package com.lanrotix.jojo.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.ActivityTypeBean;

import java.util.List;

public class ActivityTypeAdapter extends BaseQuickAdapter<ActivityTypeBean, BaseViewHolder> {
    /**
     * -5 matches no index, so no row is checked until a caller sets this and refreshes the list.
     */
    public int selectPosition = -5;
    int mType;

    public ActivityTypeAdapter(int layoutResId, @Nullable List<ActivityTypeBean> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityTypeBean item) {
        helper.setText(R.id.tvName, item.getCategoryName());
        if (mType == 0) {
            // The row's index is found by equals through lastIndexOf, so with duplicate beans only
            // the last match can be checked.
            helper.setVisible(R.id.ivCkeck, selectPosition == mData.lastIndexOf(item));
        } else {
            helper.setTextColor(R.id.tvName, ContextCompat.getColor(mContext, item.isSelect() ? R.color.colorMain : R.color.color_f8));
            helper.setVisible(R.id.ivCkeck, false);
        }
    }
}
