/*
 * Shows place suggestions: each row has the place name and, when present, a description on a
 * second line in smaller grey text. The special "不显示地点" entry gets its own name colour.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.SearchTipInfo;
import com.lanrotix.jojo.util.RxTextTool;

import java.util.List;

public class SearchTipAdapter extends BaseQuickAdapter<SearchTipInfo, BaseViewHolder> {

    public SearchTipAdapter(int layoutResId, @Nullable List<SearchTipInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTipInfo item) {

        // Matching is by the exact literal name. Both branches set a colour, so a recycled row
        // never keeps the other entry's colour.
        if (TextUtils.equals("不显示地点", item.getName())) {
            helper.setTextColor(R.id.tv_point_name, ContextCompat.getColor(mContext, R.color.color_7452d3));
        }else{
            helper.setTextColor(R.id.tv_point_name, ContextCompat.getColor(mContext, R.color.color_f8));
        }

        // The description is appended after a newline only when it is non-empty. The 0.75 size
        // proportion and color_96, set after that append, style the appended part.
        RxTextTool.getBuilder(item.getName())
                .append(TextUtils.isEmpty(item.getDescribe()) ? "" : "\n" + item.getDescribe())
                .setProportion((float) 0.75)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                .into((TextView) helper.getView(R.id.tv_point_name));
    }
}
