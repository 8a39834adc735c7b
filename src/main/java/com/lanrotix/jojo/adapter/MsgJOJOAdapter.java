/*
 * Binds system notices with the time, title and content. The "common" type shows an optional
 * picture and arrow, and a tap opens its url in WebViewActivity. The "trendaudit" type hides the
 * picture, shows the arrow and opens MsgJOJODetailActivity. Any other detailType leaves ivPic,
 * rlNext and the llContent listener untouched.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.ui.activity.WebViewActivity;
import com.lanrotix.jojo.ui.activity.msg.inform.MsgJOJODetailActivity;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;

public class MsgJOJOAdapter extends BaseQuickAdapter<MsgDynamicBean.DataBean, BaseViewHolder> {
    public MsgJOJOAdapter(int layoutResId, @Nullable List<MsgDynamicBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgDynamicBean.DataBean item) {
        // createTime is shown as received, without relative formatting.
        helper.setText(R.id.tvTime, item.getCreateTime());
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvContent, item.getInformation());
        // detailType must be non-null.
        if (item.getDetailType().equals("common")) {
            // ivPic is shown when imgs is non-empty, and rlNext when url is non-empty.
            helper.setGone(R.id.ivPic, !TextUtils.isEmpty(item.getImgs()));
            helper.setGone(R.id.rlNext, !TextUtils.isEmpty(item.getUrl()));
            // The load runs whether or not ivPic is visible, with zhanwei_banner as the
            // placeholder.
            ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getImgs()).get(0).getThumbnailUrl(), (ImageView) helper.getView(R.id.ivPic), R.mipmap.zhanwei_banner);
            // With no url, the listener is cleared so a recycled row does not keep opening an
            // earlier item's page.
            if (!TextUtils.isEmpty(item.getUrl()))
                helper.getView(R.id.llContent).setOnClickListener(view -> WebViewActivity.startWebViewActivity(mContext, item.getUrl()));
            else
                helper.getView(R.id.llContent).setOnClickListener(null);
        } else if (item.getDetailType().equals("trendaudit")) {
            // Trend-audit notices never show a picture but always show the arrow, since a tap
            // always leads to the detail screen.
            helper.setGone(R.id.ivPic, false);
            helper.setGone(R.id.rlNext, true);
            helper.getView(R.id.llContent).setOnClickListener(view -> MsgJOJODetailActivity.startActivity(mContext));
        }

    }
}
