/*
 * Backs a RecyclerView of chosen media. A private copy of the selection is kept, and while there
 * is room an empty AlbumFile is appended as the "add" tile. The isAdded flag records whether that
 * trailing placeholder exists. getImages strips the placeholder, and clicks report either the real
 * index or IMAGE_ITEM_ADD.
 */
package com.lanrotix.jojo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrotix.jojo.R;
import com.lzy.ninegrid.NineGridView;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片/视频列表，未满时末尾附加一个“添加”项
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    /**
     * The position reported to the listener when the add tile is tapped; it cannot collide with a
     * real index.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * True exactly when the last element of mData is the placeholder rather than a chosen file.
     */
    public boolean isAdded;
    boolean mIsEditHead = false;
    private List<AlbumFile> mData;
    private int maxImgCount;               //允许选择图片最大数

    private Context mContext;

    private LayoutInflater mInflater;
    private OnRecyclerViewItemClickListener listener;   //点击监听


    public ImagePickerAdapter(Context context, List<AlbumFile> data, int maxImgCount, boolean isEditHead) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        this.mIsEditHead = isEditHead;
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The incoming list is copied, so adding the placeholder leaves the caller's list untouched.
     * getItemCount here equals data.size(). With maxImgCount 9 and three images, a placeholder is
     * appended, giving four rows. With nine images, none is added.
     */
    public void setImages(List<AlbumFile> data) {
        mData = new ArrayList<AlbumFile>(data);
        if (getItemCount() < maxImgCount) {
            // A selection of exactly one file whose path contains .mp4, .avi, .3gp or .flv gets no
            // add tile, even when below the maximum.
            if (data.size() == 1 && (data.get(0).getPath().contains(".mp4") || data.get(0).getPath().contains(".avi") || data.get(0).getPath().contains(".3gp") || data.get(0).getPath().contains(".flv"))) {
                isAdded = false;
            } else {
                isAdded = true;
                mData.add(new AlbumFile());
            }
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<AlbumFile> getImages() {
        if (isAdded) {
            // A new list without the placeholder is returned, so edits to it do not affect the
            // adapter.
            return new ArrayList<AlbumFile>(mData.subList(0, mData.size() - 1));
        } else {
            // Without a placeholder the adapter's own list is returned, so changes made by the
            // caller alter what the adapter shows.
            return mData;
        }
    }


    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.list_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Each holder stores the position it should report, so one onClick serves both real items and
     * the add tile.
     */
    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int clickPosition;

        private ImageView ivPlay;
        private TextView tvFirst;
        private ImageView iv_img;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);//找到条目的各个控件
            ivPlay = (ImageView) itemView.findViewById(R.id.ivPlay);
            tvFirst = itemView.findViewById(R.id.tvFirst);
        }

        public void bind(final int position) {
            itemView.setOnClickListener(this);
            final AlbumFile albumFile = mData.get(position);

            // The add tile is recognised by being the last row while isAdded is true. It shows the
            // add drawable, hides tvFirst and reports IMAGE_ITEM_ADD.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.selector_image_add);
                clickPosition = IMAGE_ITEM_ADD;
                tvFirst.setVisibility(View.GONE);
            } else {
                NineGridView.getImageLoader().onDisplayImage(mContext, iv_img, albumFile.getPath());
                clickPosition = position;
            }
            // The play icon is shown when the file's media type is 2 and hidden otherwise, for the
            // add tile as well.
            ivPlay.setVisibility(albumFile.getMediaType() == 2 ? View.VISIBLE : View.GONE);
        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The view and the stored clickPosition are forwarded, so the caller opens the
                // picker on IMAGE_ITEM_ADD and handles a real index otherwise.
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
