/*
 * Renders one points-ledger row per IntegralDetailBean: the type, the time and a signed amount.
 * The amount and its colour depend on whether the entry has a payment.
 */
package com.lanrotix.jojo.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.IntegralDetailBean;

import java.util.List;

public class IntegralDetailListAdapter extends BaseQuickAdapter<IntegralDetailBean, BaseViewHolder> {


    public IntegralDetailListAdapter(int layoutResId, @Nullable List<IntegralDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailBean bean) {
        helper.setText(R.id.tvType, bean.getType());
        helper.setText(R.id.tvTime, bean.getCreateTime());
        // A pay of zero marks income and prints "+" with getIncome. Any other pay prints "-" with
        // getPay. Pay 0 and income 20 give "+20"; pay 5 gives "-5".
        helper.setText(R.id.tvMoney, (bean.getPay() == 0 ? "+" : "-") + (bean.getPay() == 0 ? bean.getIncome() : bean.getPay()));
        // Income rows use color_ff5151 and payment rows color_f8, with the same pay == 0 test as
        // the text.
        helper.setTextColor(R.id.tvMoney, ContextCompat.getColor(mContext, bean.getPay() == 0 ? R.color.color_ff5151 : R.color.color_f8));
    }


}
