/*
 * Binds each SessionBean's service-description title and text into a list row, and hides the
 * divider line on the last row so separators appear only between items.
 */
package com.lanrotix.jojo.ui.activity.officail.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.SessionBean;

import java.util.List;

public class OfficialTicketServiceDescAdapter extends BaseQuickAdapter<SessionBean, BaseViewHolder> {
    public OfficialTicketServiceDescAdapter(int layoutResId, @Nullable List<SessionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SessionBean item) {
        helper.setText(R.id.tvTitle, item.getServiceDescTitle());
        helper.setText(R.id.tvDesc, item.getServiceDescText());

        // indexOf matches by equals and returns the first hit; setGone(id, false) hides the line,
        // so with 3 items only index 2 hides it.
        int index = getData().indexOf(item);

        if(index == getData().size()-1){
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }

    }
}
