/*
 * Backs a list or flow-tag view with a generic in-memory list, inflating a ticket row for each
 * position. String items fill only the button text, while SessionTicketBean items also set the
 * row's selected state and the total count. onlyAddAll appends and notifies the view, and
 * clearAndAddAll empties the list first and then goes through onlyAddAll. It also answers
 * FlowTag's initial-selection query by position parity.
 */
package com.lanrotix.jojo.ui.activity.officail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.SessionTicketBean;
import com.lanrotix.jojo.view.FlowTag.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class TicketAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<T> mDataList;

    public TicketAdapter(Context context){
        this.mContext = context;
        mDataList   = new ArrayList<>();
    }


    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is not reused, so every call inflates a fresh row.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_ticket_info_list, null);
        TextView tvNum = itemView.findViewById(R.id.tvNum);
        Button btn = itemView.findViewById(R.id.btnTime);

        T t = mDataList.get(position);
        // Items of any other type leave the row's default texts.
        if(t instanceof String){
            btn.setText((String)t);
        }

        if(t instanceof SessionTicketBean){
            SessionTicketBean bean = (SessionTicketBean)t;
            itemView.setSelected(bean.isSelected());

            btn.setText(bean.getName());
            // Concatenating with "" turns the count into text rather than passing a number to a
            // numeric setText overload.
            tvNum.setText(bean.getTotalNum()+"");
        }

        return itemView;
    }


    /**
     * A null list leaves the data unchanged and sends no notification.
     */
    public void onlyAddAll(List<T> data){
        if(data == null){
            return;
        }

        mDataList.addAll(data);

        notifyDataSetChanged();
    }
    public void clearAndAddAll(List<T> data){
        mDataList.clear();
        onlyAddAll(data);

    }


    @Override
    public boolean isSelectedPosition(int position) {
        return position % 2 == 0;
    }
}
