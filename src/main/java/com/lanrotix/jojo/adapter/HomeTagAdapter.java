/*
 * Serves a list of tags to a flow-tag view through the classic BaseAdapter contract. Each item is
 * either a String or a TagBean, shown as text. A tap on a tag is forwarded to an optional
 * ClickListener with its position. The FlowTag layout calls isSelectedPosition to pick which tags
 * start selected.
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
 * T is only rendered when it is a String or a TagBean; for any other type the tag keeps the
 * layout's default text.
 */
public class HomeTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<T> mDataList;
    private final boolean isLable;
    private ClickListener clickListener;

    public HomeTagAdapter(Context context, boolean isLable) {
        mContext = context;
        mDataList = new ArrayList<T>();
        this.isLable = isLable;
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
        // A fresh view is inflated for every call and convertView is never reused, so each tag row
        // is a new view instance.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_tag_item, null);
        TextView tv_tag = (TextView) view.findViewById(R.id.tv_tag);
        final T t = mDataList.get(position);
        if (t instanceof String) {
            tv_tag.setText((String) t);
        }
        if (t instanceof TagBean) {
            tv_tag.setText(((TagBean) t).getTagName());
        }

        // The click handler captures the position passed to getView, so the listener receives the
        // index the tag had when it was bound.
        tv_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time, so setClickListener may be called after
                // the views exist.
                if (clickListener != null) {
                    clickListener.onitemClick(position);
                }
            }
        });
        return view;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null list is ignored. Otherwise items are appended to the existing tags and the view is
     * refreshed.
     */
    public void onlyAddAll(List<T> cityInfoList) {
        if (cityInfoList == null) return;
        mDataList.addAll(cityInfoList);
        notifyDataSetChanged();
    }

    /**
     * The list is emptied first and then refilled through onlyAddAll, so a non-null replacement
     * triggers a single notifyDataSetChanged.
     */
    public void clearAndAddAll(List<T> newList) {
        mDataList.clear();
        onlyAddAll(newList);
    }


    /**
     * Even positions start selected: indices 0, 2 and 4 return true, while 1 and 3 return false.
     */
    @Override
    public boolean isSelectedPosition(int position) {
        // 偶数位置初始为选中
        int value = position % 2;
        return value == 0;
    }


    public interface ClickListener {
        void onitemClick(int position);
    }
}
