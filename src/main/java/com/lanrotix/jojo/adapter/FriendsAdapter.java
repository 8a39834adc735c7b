/*
 * Adapts friend entries to an indexable list with two row kinds: index header rows that show a
 * title, and friend rows. Friend rows show a rounded avatar, name, last-online time, signature,
 * and an age badge styled by sex. Header holders are built from item_index_city and friend holders
 * from item_friends; each bind casts to the matching holder type.
 */
package com.lanrotix.jojo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.loader.ImageLoader;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.indexablerv.IndexableAdapter;
import com.lzy.ninegrid.ImageInfo;

import java.text.MessageFormat;
import java.util.List;

public class FriendsAdapter extends IndexableAdapter<FriendsListInfo.FansRelationDtosBean> {

    private LayoutInflater mInflater;

    /**
     * The inflater is made once from the given context and reused for every row created.
     */
    public FriendsAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_city, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_friends, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);

    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, FriendsListInfo.FansRelationDtosBean entity) {
        // The avatar is the first image's thumbnail, so getImageListForImages must return at least
        // one entry.
        List<ImageInfo> imageInfoList = PublicMethod.getImageListForImages(entity.getUrlLogo());
        ImageLoader imageLoader = ImageManager.getImageLoader();
        RecyclerViewHolder myHolder = (RecyclerViewHolder) holder;
        imageLoader.loadRoundImage(myHolder.ivHead.getContext(),imageInfoList.get(0).getThumbnailUrl(),myHolder.ivHead);
        myHolder.tvName.setText(entity.getNickname());
        // Three trailing spaces are appended after the formatted online time.
        myHolder.tvOnlineTime.setText(String.format("%s   ", AppUtils.getLastOnlineTime(entity.getLastLoginTime())));
        myHolder.tvSignature.setText(entity.getSummary());
        // An age of 0 hides the badge, but the text and styling below are still set.
        myHolder.tvAge.setVisibility(entity.getAge() == 0 ? View.GONE : View.VISIBLE);
        // MessageFormat formats the number with the default locale, so large values would get
        // grouping separators.
        myHolder.tvAge.setText(MessageFormat.format("{0}", entity.getAge()));
        // Only SexEnum.boy gets the male icon and background; every other value, including unknown
        // ones, gets the female style.
        myHolder.tvAge.setCompoundDrawablesWithIntrinsicBounds(SexEnum.getByType(entity.getSex()) == SexEnum.boy ? R.mipmap.nan : R.mipmap.nv, 0, 0, 0);
        myHolder.tvAge.setBackground(ContextCompat.getDrawable(myHolder.tvAge.getContext(), SexEnum.getByType(entity.getSex()) == SexEnum.boy ? R.drawable.sex_man : R.drawable.sex_nv));
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_signature)
        TextView tvSignature;
        @BindView(R.id.tv_online_time)
        TextView tvOnlineTime;


        RecyclerViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields from the row view by id.
            ButterKnife.bind(this, view);
        }
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            // Holds the header row's text view, looked up directly by tv_index.
            tv = itemView.findViewById(R.id.tv_index);
        }
    }
}
