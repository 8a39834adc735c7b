/*
 * Renders wallet history rows with type, creation time and a signed, coloured amount, where the
 * pay field decides whether a row counts as income or spending.
 */
package com.lanrotix.jojo.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.WalletDetailBean;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;

public class WalletDetailListAdapter extends BaseQuickAdapter<WalletDetailBean, BaseViewHolder> {

    public WalletDetailListAdapter(int layoutResId, @Nullable List<WalletDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletDetailBean item) {

        helper.setText(R.id.tvType, item.getType());
        helper.setText(R.id.tvTime, item.getCreateTime());
        // A pay of 0 marks income: the row shows "+" and the formatted income, e.g. pay 0 and
        // income 12.5 give "+" followed by NumberDouble(12.5). Any nonzero pay shows "-" and the
        // pay amount instead.
        helper.setText(R.id.tvMoney, (item.getPay() == 0 ? "+" : "-") + PublicMethod.NumberDouble(item.getPay() == 0 ? item.getIncome() : item.getPay()));
        // The same pay test picks the colour: color_ff5151 for income rows, color_f8 otherwise.
        helper.setTextColor(R.id.tvMoney, ContextCompat.getColor(mContext, item.getPay() == 0 ? R.color.color_ff5151 : R.color.color_f8));
    }
}
