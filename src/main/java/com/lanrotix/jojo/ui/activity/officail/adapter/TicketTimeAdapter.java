/*
 * Renders each SessionBean as a time button showing its start time and selected state. The button
 * is made non-clickable so it does not consume taps meant for the row.
 */
package com.lanrotix.jojo.ui.activity.officail.adapter;

import android.widget.Button;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.SessionBean;

import java.util.List;

public class TicketTimeAdapter extends BaseQuickAdapter<SessionBean, BaseViewHolder> {
    public TicketTimeAdapter(int layoutResId, @Nullable List<SessionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SessionBean item) {
        // Null entries are skipped without binding anything.
        if (item == null) {
            return;
        }
        Button btn = helper.getView(R.id.btnTime);

        btn.setClickable(false);
        btn.setText(item.getStartTime());
        btn.setSelected(item.getSelected());
    }
}
