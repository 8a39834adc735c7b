/*
 * Supplies tag views to a flow layout from a generic list that may hold plain strings or TagBean
 * objects. The list starts empty and is filled through onlyAddAll or clearAndAddAll, each of which
 * calls notifyDataSetChanged so the layout rebuilds. The constructor's type value picks one of two
 * item layouts, and isSelectedPosition tells the flow layout which items start selected.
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

public class StoreTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<T> mDataList;
    /**
     * 0, the default, selects store_tag_item; any other value selects store_tag_item_1.
     */
    int type = 0;

    public StoreTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    public StoreTagAdapter(Context context, int type) {
        mContext = context;
        mDataList = new ArrayList<>();
        this.type = type;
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
    public View getView(int i, View view, final ViewGroup viewGroup) {
        // A new view is inflated on every call and the passed-in view is ignored, so text from an
        // earlier item never carries over.
        View inflate = LayoutInflater.from(mContext).inflate(type == 0 ? R.layout.store_tag_item : R.layout.store_tag_item_1, null);
        TextView tv = (TextView) inflate.findViewById(R.id.tv_tag);
        T datas = mDataList.get(i);
        if (datas instanceof String){
            tv.setText((String) datas);
        }
        if (datas instanceof TagBean){
            // The tag name is followed by its comment count unless the count is 1: a name "Cozy"
            // with 3 gives "Cozy3", with 1 gives "Cozy". Items that are neither String nor TagBean
            // keep the layout's own text.
            tv.setText(String.format("%s%s", ((TagBean) datas).getTagName(), (((TagBean) datas).getNumComments() == 1 ? "" : ((TagBean) datas).getNumComments())));
        }
        return inflate;
    }

    public void onlyAddAll(List<T> datas){
        // A null list is ignored and no refresh happens.
        if (datas == null){
            return;
        }
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 先清空全部数据,在追加一组数据,并刷新
     *
     * @param list 数据
     */
    public void clearAndAddAll(List<T> list) {
        mDataList.clear();
        onlyAddAll(list);
    }




    @Override
    public boolean isSelectedPosition(int position) {
        // Even positions report selected, so items 0, 2, 4 start selected and 1, 3 do not.
        return position % 2 == 0;
    }
}
