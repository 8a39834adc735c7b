/*
 * Shows the add-friend entry screen and sends each tapped row to another screen: friend search,
 * the address-book list, a WeChat share of the user's own page, or the QR scanner. ButterKnife
 * binds the views before initData runs. onClick then dispatches on the tapped view's id.
 */
package com.lanrotix.jojo.ui.fragment.add_friend;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.ui.activity.message.AddressBookFriendActivity;
import com.lanrotix.jojo.ui.activity.message.search.SearchFriendActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.setting.ScannerActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.lzy.ninegrid.ImageInfo;

public class AddFriendFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_friend;
    }

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_address_book)
    TextView tvAddressBook;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_scan)
    TextView tvScan;

    @Override
    protected void initData() {
        // The QQ row is hidden from the start, so it is never clicked even though tv_qq is in the
        // click binding, and onClick has no case for it.
        tvQq.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_search, R.id.tv_address_book, R.id.tv_weixin, R.id.tv_qq, R.id.tv_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                // The 0 passed here differs from the 1 that AddGroupFragment passes when it opens
                // the same search screen.
                SearchFriendActivity.startActivity(mContext,0);
                break;
            case R.id.tv_address_book:
                startActivity(new Intent(getActivity(), AddressBookFriendActivity.class));
                break;
            case R.id.tv_weixin:
                //微信
                AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class,AppLoginInfo.class);
                // The share thumbnail comes from the stored login info. The user's logo URL is
                // turned into an image list, and the first entry's thumbnail URL is sent to the
                // WeChat share together with the current account and an empty string.
                ImageInfo imageInfo = PublicMethod.getImageListForImages(appLoginInfo.getUserInfo().getUrlLogo()).get(0);
                WxShareUtils.share(mContext, ShareAttachment.Guess.personPage, DemoCache.getAccount(), "", imageInfo.getThumbnailUrl());
                break;
            case R.id.tv_scan:
                ScannerActivity.startScannerActivity(mContext);
                break;
        }
    }

}
