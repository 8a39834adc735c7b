/*
 * Loads the URL from the launching intent into an X5WebView, shows the page's title in the header
 * and lets a pull on the refresh layout reload the page. When started as a game, the header's
 * right icon opens the share dialog, which sends the URL with the current page title either to an
 * in-app chat through ShareChooseActivity or to WeChat. Back walks the web history before the
 * screen closes.
 */
package com.lanrotix.jojo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.message.ShareChooseActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.share.ShareBean;
import com.lanrotix.jojo.util.share.ShareDialog;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.lanrotix.jojo.view.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shows a web page. With isGame the page is a game that can be shared from the head's right icon
 * (ShareAttachment.Guess.game, opened again here from the chat).
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Both are read from the intent in initData; url is used again as the shared link.
     */
    String url;
    boolean isGame;

    /**
     * Opens without the share icon.
     */
    public static void startWebViewActivity(Context context, String url) {
        startWebViewActivity(context, url, false);
    }

    /**
     * The extra keys must match those read in initData.
     */
    public static void startWebViewActivity(Context context, String url, boolean isGame) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isGame", isGame);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData() {
        // Without a url extra this is null and the load at the end is skipped, leaving a blank
        // page.
        url = getIntent().getStringExtra("url");
        isGame = getIntent().getBooleanExtra("isGame", false);
        imgBack.setVisibility(View.VISIBLE);
        if (isGame) {
            imgRight.setVisibility(View.VISIBLE);
            imgRight.setImageResource(R.mipmap.share_game);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Whatever title arrives last is also what a share sends.
                tvTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only the final 100 ends the refresh animation, so a pull stays shown until the
                // reload finishes.
                if (newProgress == 100) {
                    refreshLayout.finishRefresh();
                }
            }
        });
        refreshLayout.setEnableLoadMore(false);
        // Load-more is off; a pull reloads the page currently shown, which can differ from url
        // after navigation.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> webView.reload());

        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @OnClick({R.id.img_back, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_right:
                // Sharing needs a logged-in user; otherwise reLogin is called and no dialog opens.
                if (!PreferenceHelper.getBoolean("isLogin", false)) {
                    reLogin();
                    return;
                }
                // Read at tap time, so a share sent before any title arrived carries whatever the
                // header showed then.
                String title = tvTitle.getText().toString();
                ShareDialog.showShare(mContext, (adapter, view1, position) -> {
                    ShareBean shareBean = (ShareBean) adapter.getItem(position);
                    // The two platform checks are independent; a choice other than YNOTE or WEIXIN
                    // does nothing.
                    if (shareBean.plat == SHARE_MEDIA.YNOTE) {
                        //分享到站内会话
                        ShareChooseActivity.startShareChooseActivity(mContext, url, ShareAttachment.Guess.game, title, "");
                    }
                    if (shareBean.plat == SHARE_MEDIA.WEIXIN) {
                        //分享到微信
                        WxShareUtils.share(mContext, ShareAttachment.Guess.game, url, title, "");
                    }
                }, null, false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history before leaving the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
