/*
 * Binds recommended groups in two view types that share one layout: discussion groups get an
 * avatar stitched from several images, other groups a single image. Both show a join button that
 * opens AddGroupActivity, the name with each match of selectString colored colorMain by
 * findSearch, the member count, the introduction and the distance.
 */
package com.lanrotix.jojo.adapter;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.GroupListInfo;
import com.lanrotix.jojo.ui.activity.message.group.handle.AddGroupActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecommendGroupAdapter extends BaseMultiItemQuickAdapter<GroupListInfo, BaseViewHolder> {
    /**
     * Search text to highlight in group names; the caller sets it and refreshes.
     */
    public String selectString = "";

    public RecommendGroupAdapter(List<GroupListInfo> data) {
        super(data);
        addItemType(GroupListInfo.TYPE_LIST_DISCUSSGROUP, R.layout.item_recommend_group);
        addItemType(GroupListInfo.TYPE_LIST_GROUP, R.layout.item_recommend_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListInfo item) {
        if (helper.getItemViewType() == GroupListInfo.TYPE_LIST_DISCUSSGROUP) {
            // Images holds comma-separated URLs, and each becomes one tile of a 180-size
            // WeChat-style grid with 4-unit gaps in color_f7f6fb.
            String[] urls = item.getImages().split(",");
            final ImageView ivHead = helper.getView(R.id.ivHead);
            // The view is tagged with its item before the asynchronous combine. onComplete sets
            // the bitmap only while the tag is still that item, so a holder recycled for another
            // group does not get a stale avatar.
            ivHead.setTag(R.id.ivHead, item);
            CombineBitmap.init(mContext)
                    .setLayoutManager(new WechatLayoutManager())
                    .setSize(180)
                    .setGap(4)
                    .setGapColor(ContextCompat.getColor(mContext, R.color.color_f7f6fb))
                    .setPlaceholder(R.drawable.nim_avatar_group)
                    .setUrls(urls)
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onComplete(Bitmap bitmap) {
                            if (ivHead.getTag(R.id.ivHead) == item) {
                                helper.setImageBitmap(R.id.ivHead, bitmap);
                            }
                        }
                    })
                    .build();
        } else {
            // Other groups show the first parsed image's thumbnail, with default_head as the
            // placeholder.
            ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImages()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivHead), R.mipmap.default_head);
        }
        helper.getView(R.id.tvAdd).setOnClickListener(view -> {
            AddGroupActivity.startActivity(mContext, item.getGroupId() + "");
        });

        helper.setText(R.id.tvGroupName, findSearch(ContextCompat.getColor(mContext, R.color.colorMain), item.getName(), selectString));
        helper.setText(R.id.tvNum, item.getNumMember() + "人");
        helper.setText(R.id.tvIntroduction, item.getContent());
        helper.setText(R.id.tvDistance, AppUtils.getDistant(item.getDistance()));
    }

    /**
     * Returns the text with a ForegroundColorSpan over each non-overlapping match of keyword; for
     * "Wine Club" and "ne" the span covers indices 2 to 4. red takes any color int, and
     * SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at the span edges uncolored.
     */
    public static SpannableString findSearch(int red, String text, String keyword) {
        SpannableString spannableString = new SpannableString(text);
        // the keyword is matched literally, not as a regular expression
        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(red), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }
}
