/*
 * Lists report reasons, each with a name and an info line, and marks the row whose index equals
 * selectPosition with the selected icon.
 */
package com.lanrotix.jojo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.ReportBean;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {

    /**
     * Index of the chosen row in mData. The value -1 matches no row, so every row shows the
     * unselected icon; callers change it and refresh the list themselves.
     */
    public int selectPosition = -1;

    public ReportAdapter(int layoutResId, @Nullable List<ReportBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean item) {

        helper.setText(R.id.tvName, item.getChinaName());

        helper.setText(R.id.tvInfo, item.getChinaInfo());

        // lastIndexOf finds the row through equals, so if two items are equal, only the later
        // index can match the selection.
        helper.setImageResource(R.id.ivPic, selectPosition == mData.lastIndexOf(item) ?
                R.mipmap.list_selected :
                R.mipmap.list_notselected);
    }
}
