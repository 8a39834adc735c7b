/*
 * Shows the wallet detail list one page at a time through WalletPresenter. Setup requests page 1
 * with flag true, a pull-to-refresh resets page to 1 and requests it with false, and load-more
 * requests page + 1. For each 8201 response the presenter calls addList, which replaces the list
 * for page 1 and otherwise appends. It then calls onBaseCompleted, which also runs on failures and
 * ends both loading indicators.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.WalletDetailListAdapter;
import com.lanrotix.jojo.bean.response.WalletDetailBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged wallet-detail list with pull-to-refresh and load-more. page holds the last page loaded.
 */
public class WalletDetailActivity extends BaseActivity<WalletPresenter> implements WalletContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    WalletDetailListAdapter adapter;

    /**
     * Starts at 1 to match the first request; only addList's append path and onRefresh change it.
     */
    int page = 1;
    /**
     * Handed to the adapter as its first data; the addList parameter of the same name shadows it.
     */
    List<WalletDetailBean> walletDetailBeans = new ArrayList<>();

    public static void startWalletDetailActivity(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, WalletDetailActivity.class));
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.my_wallet_detail));
        intRcy();
    }

    private void intRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        adapter = new WalletDetailListAdapter(R.layout.item_wallet_detail, walletDetailBeans);
        recyclerView.setAdapter(adapter);

        mPresenter.getWalletDetailList(page, true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested, and addList advances page unless the returned rows
                // are already shown.
                mPresenter.getWalletDetailList(page + 1, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so that a load-more after this refresh asks for page 2.
                page = 1;
                mPresenter.getWalletDetailList(page, false);
            }
        });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_refresh_no_padding;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }


    @Override
    public void onSuccessInfo(String walletBean) {

    }

    @Override
    public void addList(List<WalletDetailBean> walletDetailBeans, boolean lm) {
        // lm is true whenever the requested page was not 1. Example: with page 2, load-more asks
        // for page 3; new rows make page 3, while rows already shown keep it at 2.
        if (lm) {
            // containsAll is true for an empty batch, so an empty page also leaves page as it is
            // and the next load-more asks for the same page. Spotting duplicates depends on
            // WalletDetailBean's equals.
            if (!adapter.getData().containsAll(walletDetailBeans)) {
                page++;
                adapter.addData(walletDetailBeans);
            }
        } else {
            // Page 1 replaces the adapter's data outright, dropping rows appended by earlier
            // load-mores.
            adapter.setNewData(walletDetailBeans);
        }
    }


    @Override
    public void onBaseCompleted() {
        // Both indicators are finished after 300 ms on every outcome, because this callback does
        // not know which gesture started the request.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
        // The empty view, its text and its image are set on each completion, failures included;
        // noNet, tvShowTitle and ivPic are inherited from BaseActivity.
        adapter.setEmptyView(noNet);
        tvShowTitle.setText("无钱包明细");
        ivPic.setImageResource(R.mipmap.img_empty_order);
    }
}
