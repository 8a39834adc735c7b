/*
 * Web screen whose layout's pull gestures are turned off. It starts the address request in
 * initData, loads the returned address into the X5 web view, and takes its header title from the
 * loaded page.
 */
package com.lanrotix.jojo.ui.activity.webview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.enumbean.UrlEnum;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.view.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows one of the app's documents (agreements, service and wallet notes). Its address comes from
 * POST /user/getDocument with the UrlEnum's name as type.
 */
public class LocalWebViewActivity extends BaseActivity<LocalPresenter> implements LocalContract.View {

    ImageView imgBack;
    TextView tvTitle;
    X5WebView webView;
    SmartRefreshLayout refreshLayout;

    public static void startWebViewActivity(Context context, UrlEnum urlEnum) {
        Intent intent = new Intent(context, LocalWebViewActivity.class);
        // The enum goes in as a Serializable extra and is read back with getSerializableExtra in
        // initData.
        intent.putExtra("urlEnum", urlEnum);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tvTitle);
        webView = findViewById(R.id.webView);
        refreshLayout = findViewById(R.id.refreshLayout);

        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(v -> onBackPressed());
        // The layout's refresh container stays, but both gestures are off, so it never starts a
        // reload.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The header follows the page's own title, so it changes again when the web view
                // moves to another page.
                tvTitle.setText(title);
            }
        });

        UrlEnum urlEnum = (UrlEnum) getIntent().getSerializableExtra("urlEnum");
        // The urlEnum extra is required here; its constant name is sent as the document type.
        mPresenter.getLocalUrl(urlEnum.name());
    }

    @Override
    public void onSuccessUrl(String url) {
        // A failed request leaves the web view empty and only shows the message from onErrorUrl.
        webView.loadUrl(url);
    }

    @Override
    public void onErrorUrl(String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view's own history, and closes the screen only when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
