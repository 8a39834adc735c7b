/*
 * Shows wine sections as title rows, each followed by wine rows where the user picks how many
 * bottles to use. Full and half types share one row layout. The chosen amount lives in each bean's
 * useCount, and every tap edits that bean and rebinds only its row.
 */
package com.lanrotix.jojo.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.WineDetailBean;

import java.util.List;

public class ChooseWineAdapter extends BaseMultiItemQuickAdapter<WineDetailBean, BaseViewHolder> {

    public ChooseWineAdapter(List<WineDetailBean> data) {
        super(data);
        addItemType(WineDetailBean.TYPE_NONE, R.layout.item_choose_wine_title);
        addItemType(WineDetailBean.TYPE_FULL, R.layout.item_choose_wine);
        addItemType(WineDetailBean.TYPE_HALF, R.layout.item_choose_wine);
    }

    @Override
    protected void convert(BaseViewHolder helper, WineDetailBean item) {
        ChooseWineAdapter adapter = this;
        switch (helper.getItemViewType()){
            case WineDetailBean.TYPE_NONE:
                helper.setText(R.id.tvTitle, item.getWineName());
                break;
            case WineDetailBean.TYPE_FULL:
            case WineDetailBean.TYPE_HALF:
                helper.setText(R.id.tvName, item.getWineName() + " ("+item.getCount()+"瓶)");
                // The remove button and the counter show only when useCount is non-zero, so at
                // zero the add button is the only control left.
                helper.setGone(R.id.right_dish_remove, item.getUseCount() != 0);
                helper.setGone(R.id.right_dish_account, item.getUseCount() != 0);
                helper.setText(R.id.right_dish_account, item.getUseCount() + "");
                // Listeners are reattached on every bind so that they act on the bean currently
                // bound to this holder.
                helper.getView(R.id.right_dish_remove).setOnClickListener(view -> {
                    item.setUseCount(item.getUseCount() - 1);
                    adapter.notifyItemChanged(adapter.mData.lastIndexOf(item));
                });
                helper.getView(R.id.right_dish_add).setOnClickListener(view -> {
                    item.setUseCount(item.getUseCount() + 1);
                    adapter.notifyItemChanged(adapter.mData.lastIndexOf(item));
                });
                // These calls must come after setOnClickListener, which makes a view clickable
                // again. They keep useCount between 0 and count: with count 2, the add button
                // stops responding after two taps.
                helper.getView(R.id.right_dish_remove).setClickable(item.getUseCount() > 0);
                helper.getView(R.id.right_dish_add).setClickable(item.getUseCount() < item.getCount());
            break;
        }

    }
}
