/*
 * Supplies tag views to a flow-tag layout from an internal list that only changes through
 * onlyAddAll and clearAndAddAll. Items may be plain strings or TagBean values; any other item type
 * leaves the inflated text view unchanged. No tag is reported as initially selected.
 */
package com.lanrotix.jojo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.TagBean;
import com.lanrotix.jojo.view.FlowTag.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * 打招呼标签适配器
 */
public class SayHelloTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    /**
     * Owned by this adapter; it starts empty and is changed only by the two add methods below.
     */
    private final List<T> mDataList;

    public SayHelloTagAdapter(final Context mContext) {
        this.mContext = mContext;
        this.mDataList = new ArrayList<>();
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
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates a new view on every call and ignores the recycled view passed in; passing a
        // null parent means no parent layout params are applied.
        view = LayoutInflater.from(mContext).inflate(R.layout.say_tag_item, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tag);
        T t = mDataList.get(position);
        if(t instanceof String)
            tv.setText((String)t);
        if(t instanceof TagBean)
            tv.setText(String.format("%s%s",((TagBean)t).getTagName(),((TagBean)t).getNumComments()==1?"":((TagBean)t).getNumComments()));

        return view;
    }

    /**
     * A null list returns early without changing anything or notifying.
     */
    public void onlyAddAll(List<T> datas) {
        if (datas == null)
            return;
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * The list is cleared before delegating, so passing null leaves it empty, and in that case no
     * change notification is sent.
     */
    public void clearAndAddAll(List<T> datas){
        mDataList.clear();
        onlyAddAll(datas);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }
}
