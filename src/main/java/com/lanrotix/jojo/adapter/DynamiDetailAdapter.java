/*
 * Binds comment rows under a post: a commentator avatar that opens their profile, plus name, age
 * badge, relative time and the comment text. A comment with a parent commentator name is shown as
 * a reply, with the parent's name in its own colour; otherwise the plain comment is shown.
 */
package com.lanrotix.jojo.adapter;

import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.CommentListBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.util.AppUtils;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;

import java.util.List;

public class DynamiDetailAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    public DynamiDetailAdapter(int layoutResId, @Nullable List<CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        ImageManager.getImageLoader()
                .loadRoundImage(mContext, PublicMethod.getImageListForImages(item.getCommentatorLogo()).get(0)
                        .getThumbnailUrl(), (ImageView) helper.getView(R.id.iv_head));

        // Tapping the avatar opens the commentator's profile, passing the numeric id as text.
        helper.getView(R.id.iv_head).setOnClickListener(view -> PersonCenterActivity.startActivity(mContext, item.getCommentatorId() + ""));
        helper.setText(R.id.tvName, item.getCommentatorName());
        // The empty-string concatenation selects the text overload of setText rather than the
        // resource-id overload.
        helper.setText(R.id.tvSex, item.getCommentatorAge() + "");
        helper.setBackgroundRes(R.id.tvSex, SexEnum.getByType(item.getCommentatorSex()) == SexEnum.boy ? R.drawable.sex_man : R.drawable.sex_nv);
        ((TextView) helper.getView(R.id.tvSex)).setCompoundDrawablesWithIntrinsicBounds(SexEnum.getByType(item.getCommentatorSex()) == SexEnum.boy ? R.mipmap.nan : R.mipmap.nv, 0, 0, 0);
        helper.setText(R.id.tvReplayTime, AppUtils.getLastOnlineTime(item.getCreateTime()));
        // An empty or null parent name marks a top-level comment; any other value builds the reply
        // form.
        if(TextUtils.isEmpty(item.getParentCommentatorName())){
            helper.setText(R.id.tvComment, item.getComment());
        }else{
            // Builds "回复 " (reply), then the parent name, then ": " and the comment as one styled
            // text, with colour and alignment set per segment, and writes it straight into
            // tvComment.
            RxTextTool
                    .getBuilder("回复 ")
                    .setAlign(Layout.Alignment.ALIGN_NORMAL)
                    .append(item.getParentCommentatorName())
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_7452d3))
                    .setAlign(Layout.Alignment.ALIGN_NORMAL)
                    .append(": " +  item.getComment())
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8))
                    .setAlign(Layout.Alignment.ALIGN_NORMAL)
                    .into((TextView) helper.getView(R.id.tvComment));
        }
    }
}
