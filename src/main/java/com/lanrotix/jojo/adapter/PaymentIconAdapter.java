/*
 * Shows payment choices with an icon and title, and marks the row at selectPosition with the
 * selected mipmap.
 */
package com.lanrotix.jojo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.ChoosePayBean;

import java.util.List;

public class PaymentIconAdapter extends BaseQuickAdapter<ChoosePayBean, BaseViewHolder> {
    /**
     * -1 matches no row, because each bound item is found in mData; a caller sets this and
     * refreshes to move the mark.
     */
    public int selectPosition = -1;

    public PaymentIconAdapter(int layoutResId, @Nullable List<ChoosePayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoosePayBean item) {
        helper.setImageResource(R.id.leftImg, item.getIconId());
        helper.setText(R.id.paymentTv, item.getTitle());
        // The index comes from lastIndexOf, so two equal items both use the later one's index.
        helper.setImageResource(R.id.selectStateImg, selectPosition == mData.lastIndexOf(item) ? R.mipmap.list_selected : R.mipmap.list_notselected);
    }
}
