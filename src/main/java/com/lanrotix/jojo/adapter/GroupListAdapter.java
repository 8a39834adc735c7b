/*
 * Binds a mixed list of GroupListInfo entries to rows. Title entries show only their name. Both
 * list kinds show name, introduction and an owner label whose visibility follows whether the
 * logged-in account matches the entry's user id. Discussion-group rows build their avatar
 * asynchronously by combining member images into one bitmap, while other group rows load a single
 * thumbnail through the shared image loader. The constructor registers a layout per type, and
 * convert picks the binding by the row's view type.
 */
package com.lanrotix.jojo.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.GroupListInfo;
import com.lanrotix.jojo.util.PublicMethod;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;

import java.util.Arrays;
import java.util.List;

public class GroupListAdapter extends BaseMultiItemQuickAdapter<GroupListInfo, BaseViewHolder> {
    /**
     * Both list types share one layout, so they differ only in how convert fills the avatar and in
     * nothing else.
     */
    public GroupListAdapter(List<GroupListInfo> data) {
        super(data);
        addItemType(GroupListInfo.TYPE_TITLE, R.layout.viewstub_title);
        addItemType(GroupListInfo.TYPE_LIST_DISCUSSGROUP, R.layout.item_join_group_list);
        addItemType(GroupListInfo.TYPE_LIST_GROUP, R.layout.item_join_group_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListInfo item) {
        if (helper.getItemViewType() == GroupListInfo.TYPE_TITLE) {
            helper.setText(R.id.tvTitle, item.getName());
        } else if (helper.getItemViewType() == GroupListInfo.TYPE_LIST_DISCUSSGROUP) {
            // images holds comma-separated URLs: "a,b,c" gives three URLs, and a string without a
            // comma gives a single element.
            String[] urls = item.getImages().split(",");
            // Remember which item this row's avatar belongs to, so a late result for a recycled row
            // is dropped.
            final ImageView ivHead = (ImageView) helper.getView(R.id.ivHead);
            ivHead.setTag(R.id.ivHead, item);
            // Combined avatar from at most nine member images
            CombineBitmap.init(mContext)
                    .setLayoutManager(new WechatLayoutManager())
                    .setSize(180)
                    .setGap(4)
                    .setGapColor(ContextCompat.getColor(mContext, R.color.color_f7f6fb))
                    .setPlaceholder(R.mipmap.default_head)
                    .setUrls(urls.length > 9 ? Arrays.copyOf(urls, 9) : urls)
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onComplete(Bitmap bitmap) {
                            // Compares by identity with the tag set before the build; if the view
                            // was rebound to another item before the bitmap arrived, the result is
                            // discarded.
                            if (ivHead.getTag(R.id.ivHead) == item) {
                                helper.setImageBitmap(R.id.ivHead, bitmap);
                            }
                        }
                    })
                    .build();
            helper.setText(R.id.tvGroupName, item.getName());
            helper.setText(R.id.tvIntroduction, item.getContent());
            // The numeric user id is turned into a string by concatenation so it can be compared
            // with the cached account, e.g. id 42 becomes "42".
            helper.setGone(R.id.tvOwner, DemoCache.getAccount().equals(item.getUserId() + ""));
        } else {
            // Uses only the first parsed image's thumbnail, with the default head as placeholder;
            // the list from getImageListForImages must hold at least one entry.
            ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImages()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead), R.mipmap.default_head);
            helper.setText(R.id.tvGroupName, item.getName());
            helper.setText(R.id.tvIntroduction, item.getContent());
            helper.setGone(R.id.tvOwner, DemoCache.getAccount().equals(item.getUserId() + ""));
        }


    }


}
