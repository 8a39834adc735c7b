/*
 * Shows chosen album photos in a draggable grid; an entry whose path is the literal "add" is drawn
 * as the add tile instead of a photo.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lzy.ninegrid.NineGridView;
import com.yanzhenjie.album.AlbumFile;

import java.util.List;

public class PhotoChooseAdapter extends BaseItemDraggableAdapter<AlbumFile, BaseViewHolder> {


    public PhotoChooseAdapter(List<AlbumFile> data) {
        super(R.layout.item_draggable_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumFile item) {
        // setVisible switches between VISIBLE and INVISIBLE, so the hidden view keeps its space;
        // photos are drawn from the file path by NineGridView's shared image loader.
        if (item.getPath().equals("add")) {
            helper.setVisible(R.id.rlAdd, true);
            helper.setVisible(R.id.ivShowImg, false);
        } else {
            helper.setVisible(R.id.rlAdd, false);
            helper.setVisible(R.id.ivShowImg, true);
            NineGridView.getImageLoader().onDisplayImage(mContext, (ImageView) helper.getView(R.id.ivShowImg), item.getPath());
        }
    }
}
