/*
 * Supplies tag views to a flow layout from a generic list of strings or TagBean objects, and
 * forwards taps on a tag's text to an optional ClickListener with the tapped position. Data enters
 * only through onlyAddAll or clearAndAddAll, each of which refreshes through notifyDataSetChanged.
 * isSelectedPosition gives the flow layout its starting selection pattern.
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

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<T> mDataList;
    private final boolean isLable;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * May stay null; taps are then ignored by the check in getView.
     */
    private ClickListener clickListener;
    public interface ClickListener {
        //此处包装了相应的事件点击的方法，可以自己自定义相应方法名称
        void onitemClick(int position);
    }

    public TagAdapter(Context context, boolean isLable) {
        mContext = context;
        mDataList = new ArrayList<>();
        this.isLable = isLable;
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
    public View getView(int position, View view, final ViewGroup viewGroup) {
        // Every call inflates a new view, so the click listener set below always belongs to the
        // position being bound.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.search_tag_item, null);
        TextView tv = (TextView) inflate.findViewById(R.id.tv_tag);
        T data = mDataList.get(position);
        if (data instanceof String)
            tv.setText((String)data);
        if (data instanceof TagBean){
            // For TagBean items only the tag name is shown; other item types keep the layout's own
            // text.
            tv.setText(((TagBean) data).getTagName());
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The position captured at bind time is reported; because views are rebuilt on
                    // each getView, it matches the item the tag shows.
                    clickListener.onitemClick(position);
                }

            }
        });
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
        // Clearing first means the list afterwards holds exactly the given items, or none if the
        // argument is null.
        mDataList.clear();
        onlyAddAll(list);
    }


    @Override
    public boolean isSelectedPosition(int position) {
        // Even positions report selected, so items 0, 2, 4 start selected and 1, 3 do not.
        return position % 2 == 0;
    }
}
