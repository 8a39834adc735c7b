/*
 * Supplies tag views to a flow-tag layout from a list of plain strings or tag records. The list is
 * replaced or extended through two helper methods that each refresh the view. Through
 * OnInitSelectedPosition it also tells the layout which positions begin selected.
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
 * description：标签适配器
 */

public class OtherTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    /**
     * Created empty and filled only through onlyAddAll or clearAndAddAll.
     */
    private final List<T> mDataList;

    public OtherTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    public int getCount() {
        return mDataList.size();
    }

    public long getItemId(int position) {
        return position;
    }

    public Object getItem(int position) {
        return mDataList.get(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.search_tag_other_item, null);
        TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);
        T item = mDataList.get(position);
        // Items that are neither String nor TagBean keep the layout's default text.
        if (item instanceof String) {
            tvTag.setText((String) item);
        }
        if (item instanceof TagBean) {
            // A count of 1 adds nothing, and any other count, including 0, is appended right after
            // the name; for example, 3 comments shows the name followed by 3.
            tvTag.setText(String.format("%s%s", ((TagBean) item).getTagName(), ((TagBean) item).getNumComments() == 1 ? "" : ((TagBean) item).getNumComments()));
        }
        return view;
    }

    public void onlyAddAll(List<T> dataList) {
        // A null list is ignored and no refresh happens.
        if (dataList == null) return;
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> dataList) {
        // With null the list is still cleared, but because onlyAddAll returns early no
        // notifyDataSetChanged follows.
        mDataList.clear();
        onlyAddAll(dataList);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Even positions (0, 2, 4 and so on) are reported as initially selected.
        return position % 2 == 0;
    }
}
