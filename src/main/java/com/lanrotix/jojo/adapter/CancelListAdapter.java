/*
 * Lists cancel beans by name with a selection icon, where the row whose data index equals
 * selectedPosition gets the selected image.
 */
package com.lanrotix.jojo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.CancelBean;

import java.util.List;

public class CancelListAdapter extends BaseQuickAdapter<CancelBean, BaseViewHolder> {

    public int selectedPosition = -5;

    public CancelListAdapter(int layoutResId, @Nullable List<CancelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelBean item) {
        helper.setText(R.id.tvName, item.getName());

        // lastIndexOf matches by equals, so two equal entries both resolve to the later index:
        // selecting that index marks both rows, and selecting the earlier index marks neither.
        helper.setImageResource(R.id.selectStateImg, selectedPosition == mData.lastIndexOf(item) ? R.mipmap.list_selected : R.mipmap.list_notselected);
    }
}
