/*
 * Feeds a flow-tag view with chips built from Strings, TagBeans or AppraiseTagBeans, choosing each
 * label by the element's runtime type. Data enters only through onlyAddAll or clearAndAddAll, and
 * both notify the view of the change. isSelectedPosition answers the OnInitSelectedPosition query
 * about which chips start selected.
 */
package com.lanrotix.jojo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.AppraiseTagBean;
import com.lanrotix.jojo.bean.TagBean;
import com.lanrotix.jojo.view.FlowTag.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择标签adapter, 类型可根据泛型自适应
 *
 */
public class ChooseTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    /**
     * Created empty in the constructor and changed only through the two add methods, so it is
     * never null.
     */
    private final List<T> mDataList;
    private final Context mContext;

    public ChooseTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Inflates a new chip on every call and ignores the recycled view; inflating with a null
        // parent also drops the root's layout params.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.choose_tag_item, null);
        TextView tv = inflate.findViewById(R.id.tv_tag);
        T data = mDataList.get(position);
        // Elements of any other type keep the layout's default text.
        if (data instanceof String) {
            tv.setText((String) data);
        }
        if (data instanceof TagBean) {
            tv.setText(((TagBean) data).getTagName());
        }
        if(data instanceof AppraiseTagBean){
            tv.setText(((AppraiseTagBean) data).getTagName());
        }
        return inflate;
    }


    /**
     * do not clear original data list
     *
     * @param list input data list
     */
    public void onlyAddAll(List<T> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears the list first and then reuses onlyAddAll, so the view gets a single change
     * notification showing only the new contents.
     */
    public void clearAndAddAll(List<T> list){
        mDataList.clear();
        onlyAddAll(list);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Only TagBeans can start selected, and the check is inverted: a bean whose status is
        // false counts as selected.
        if(mDataList.get(position) instanceof TagBean){
            return !((TagBean) mDataList.get(position)).isStatus();
        }else {
            return false;
        }
    }
}
