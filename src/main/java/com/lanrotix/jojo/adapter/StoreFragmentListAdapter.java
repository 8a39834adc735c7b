/*
 * Lists a store's service fee options. Each row shows the type name with its min~max range, the
 * price, and an introduction, plus an order button whose background and clickability depend on the
 * margin value.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.StoreFragmentBean;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;

/**
 * 功能描述：店铺服务费用列表
 */

public class StoreFragmentListAdapter extends BaseQuickAdapter<StoreFragmentBean, BaseViewHolder> {

    public StoreFragmentListAdapter(int layoutResId, @Nullable List<StoreFragmentBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, StoreFragmentBean item) {

        // Example: type name "A" with min 2 and max 6 shows "A(2~6)".
        helper.setText(R.id.tvLimit, item.getTypeName() + "(" + item.getMinNum() + "~" + item.getMaxNum() + ")");

        // A margin of 0 selects the 0f-variant background; any other value selects the normal one.
        helper.setBackgroundRes(R.id.tvOrder, item.getMargin() == 0 ?
                R.drawable.rectangle_2_color_0f_581eff :
                R.drawable.rectangle_2_color_581eff);

        helper.addOnClickListener(R.id.tvOrder);

        // This runs after addOnClickListener, because attaching a click listener makes a view
        // clickable; switching clickability off afterwards is what stops zero-margin rows from
        // reporting order clicks.
        helper.getView(R.id.tvOrder).setClickable(item.getMargin() == 0 ? false : true);

        // The price is shown with a ￥ prefix after formatting by NumberDouble.
        helper.setText(R.id.tvMoney, "￥" + PublicMethod.NumberDouble(item.getReservePrice()));

        // An empty introduction explicitly sets "", so a recycled row does not keep the previous
        // item's text.
        if (TextUtils.isEmpty(item.getIntroduce())) {
            helper.setText(R.id.tvShowInfo, "");
        } else {
            helper.setText(R.id.tvShowInfo, item.getIntroduce());
        }
    }
}
