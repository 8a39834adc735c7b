/*
 * Renders a share message in a chat list and opens the matching screen when it is tapped. The
 * UIKit adapter calls inflateContentView to look up the views of nim_message_item_share, then
 * bindContentView for each message to fill in the title and picture. onItemClick reads the same
 * ShareAttachment and routes on its share type. Both bind and click cast the message's attachment
 * to ShareAttachment, so any other attachment type makes the cast fail.
 */
package com.lanrotix.jojo.ui.activity.msg.chat.viewholder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrotix.jojo.C;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.WebViewActivity;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailV2Activity;
import com.lanrotix.jojo.ui.activity.active.ActivityOfficialDetailActivity;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicDetailActivity;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicVideoActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.activity.store.package_more.PackageDetailActivity;
import com.lanrotix.jojo.util.AppManager;
import com.lanrotix.jojo.widget.NiceImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class MsgViewHolderShare extends MsgViewHolderBase {
    NiceImageView ivPic;
    TextView tvContent;
    TextView tvLook;
    ImageView ivLook;
    LinearLayout clBg;

    public MsgViewHolderShare(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        clBg = (LinearLayout) findViewById(R.id.clBg);
        ivPic = (NiceImageView) findViewById(R.id.ivPic);
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvLook = (TextView) findViewById(R.id.tvLook);
        ivLook = (ImageView) findViewById(R.id.ivLook);
    }

    @Override
    public void bindContentView() {//背景设置
        ShareAttachment attachment = (ShareAttachment) message.getAttachment();
        //设置气泡背景
        clBg.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
        //设置文本边距
        clBg.setPadding(ScreenUtil.dip2px(15),
                ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        tvContent.setText(attachment.getShareTitle());
        // A share type ending in "game" shows the game icon as placeholder, and every other type
        // shows the default activity image.
        ImageManager.getImageLoader().loadImage(context, attachment.getShareImageUrl(),
                ivPic, attachment.getShareType().endsWith("game") ? R.mipmap.share_game : R.mipmap.default_activity);
    }

    @Override
    public void onItemClick() {
        ShareAttachment attachment = (ShareAttachment) message.getAttachment();
        // The sharer's code is written to the shared static C.inviteUserId before the switch, so
        // it is set even when the type matches no case and nothing opens.
        C.inviteUserId=attachment.getShareRcode();
        switch (attachment.getShareType()) {
            case "activity":
            case "activity_party":
                ActivityDetailV2Activity.startActivityDetailV2Activity(
                        context, attachment.getShareId());
                break;
            case "activity_office":
                ActivityOfficialDetailActivity.startActivityOfficialDetailActivity(
                        context, attachment.getShareId());
                break;
            case "bar":
                // shareId must be a decimal integer here, as in the dynamic and package cases,
                // otherwise Integer.valueOf throws NumberFormatException.
                StoreDetailActivity.startStoreDetailActivity(
                        context, Integer.valueOf(attachment.getShareId()));
                break;
            case "personPage":
                PersonCenterActivity.startActivity(
                        context, attachment.getShareId());
                break;
            case "game":
                WebViewActivity.startWebViewActivity(context, attachment.getShareId(), true);
                break;
            case "dynamic":
                // A dynamic whose image URL contains ".gif" opens the video screen and any other
                // opens the detail screen; both start from the app's current foreground activity,
                // not the holder's context.
                if (attachment.getShareImageUrl().contains(".gif")) {
                    DynamicVideoActivity.startDynamicVideoActivity(AppManager.getAppManager().currentActivity(), Integer.valueOf(attachment.getShareId()), 0, "");
                } else {
                    DynamicDetailActivity.startDynamicDetailActivity(AppManager.getAppManager().currentActivity(), Integer.valueOf(attachment.getShareId()), 0);
                }
                break;
            case "package":
                // shareId holds two comma-separated integers: "12,3" opens package 12 with 3 as
                // the second argument.
                PackageDetailActivity.startPackageDetailActivity(context, Integer.valueOf(attachment.getShareId().split(",")[0]),
                        Integer.valueOf(attachment.getShareId().split(",")[1]));
                break;
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_share;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
