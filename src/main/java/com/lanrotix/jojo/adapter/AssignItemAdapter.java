/*
 * Binds assignment orders to list rows, with the item's type choosing among three stub layouts;
 * types 1 and 3 share the confirm layout. convert first fills the shared store, status,
 * reservation, arrival and remarks fields. It then adds per-type extras: a chat-button child click
 * for type 0 and two money amounts for type 2.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AssignItemBean;
import com.lanrotix.jojo.constant.enums.AssignEnum;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;

public class AssignItemAdapter extends BaseMultiItemQuickAdapter<AssignItemBean, BaseViewHolder> {
    public AssignItemAdapter(List<AssignItemBean> data) {
        super(data);
        addItemType(0, R.layout.viewstub_assign_confirming);
        addItemType(1, R.layout.viewstub_assign_confirm);
        addItemType(2, R.layout.viewstub_assign_finish);
        addItemType(3, R.layout.viewstub_assign_confirm);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssignItemBean item) {
        helper.setText(R.id.tvBarName, item.getStoreName());
        helper.setText(R.id.tvStatue, AssignEnum.getChainNameForStatu(item.getStatus()));
        helper.setText(R.id.tvPackageName, item.getReserveName() + "(" + item.getReserveMobile() + ")");
        // The arrival time is parsed to milliseconds and reformatted, then joined with the head
        // count, for example "<time> | 4人".
        helper.setText(R.id.tvName, PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(item.getArrivalTime())) + " | " + item.getNumber() + "人");
        // An empty or null remark is shown as "无" (none).
        helper.setText(R.id.tvTime, TextUtils.isEmpty(item.getRemarks()) ? "无" : item.getRemarks());
        // Multi-line remarks are left-aligned, single-line ones right-aligned
        helper.getView(R.id.tvTime).post(() -> {
            // The line count is only known once the text has been laid out, which is why the check
            // runs inside post rather than right after setText.
            if(((TextView) helper.getView(R.id.tvTime)).getLineCount() > 1){
                ((TextView) helper.getView(R.id.tvTime)).setGravity(Gravity.LEFT);
            }else {
                ((TextView) helper.getView(R.id.tvTime)).setGravity(Gravity.RIGHT);
            }
        });
        helper.setText(R.id.tvOrderNo, item.getOrderNo());

        switch (helper.getItemViewType()){
            case 0:
                helper.addOnClickListener(R.id.tvChat);
                break;
            case 1:
                break;
            case 2:
                // Amount and return proportion are both formatted with NumberDouble and prefixed
                // with the yuan sign.
                helper.setText(R.id.tvUserMoney, "￥" + PublicMethod.NumberDouble(item.getAmount()));
                helper.setText(R.id.tvGetMoney, "￥" + PublicMethod.NumberDouble(item.getReturnProportion()));
                break;

        }
    }
}
