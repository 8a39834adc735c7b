/*
 * Feeds LocationBean entries into the indexable list widget, which asks for two row kinds. Index
 * title rows are bound with a title string, and content rows are bound with the location's name.
 * Both kinds use the same IndexVH holder, so each of the two layouts must contain a TextView with
 * id tv_index.
 */
package com.lanrotix.jojo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.widget.indexablerv.IndexableAdapter;

public class AddressAdapter extends IndexableAdapter<LocationBean> {
    private LayoutInflater mInflater;

    public AddressAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Title rows use item_index_city and content rows use item_index_name; the widget decides
        // which kind each row is.
        View view = mInflater.inflate(R.layout.item_index_city, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_name, parent, false);
        return new IndexVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String title) {
        IndexVH indexVH = (IndexVH) holder;
        indexVH.tv.setText(title);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, LocationBean entity) {
        IndexVH contentVH = (IndexVH) holder;
        contentVH.tv.setText(entity.getName());
    }

    /**
     * Shared by title and content rows; tv is the only view it looks up.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }
}
