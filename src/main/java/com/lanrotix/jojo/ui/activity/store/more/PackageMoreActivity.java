/*
 * Shows a store's packages in a list that reloads on pull down and appends on pull up. Each
 * request goes through the presenter, which replies with onSuccessPackage (the list, plus whether
 * it came from a page other than 1) and then onBaseCompleted to end the refresh animations.
 * Tapping a row opens that package's detail for the same store.
 */
package com.lanrotix.jojo.ui.activity.store.more;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.PackageListAdapter;
import com.lanrotix.jojo.bean.response.PackageBean;
import com.lanrotix.jojo.ui.activity.store.package_more.PackageDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Paged list of a store's packages with pull to refresh and load more; page is the last page
 * loaded, starting at 1.
 */
public class PackageMoreActivity extends BaseActivity<PackageMorePresenter> implements PackageMoreContract.View {
    int page=1;
    int storeId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    PackageListAdapter packageListAdapter;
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
    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_refresh_no_padding;
    }

    /**
     * The store id travels under the "storeId" key that initData reads back.
     */
    public static void startPackageMoreActivity(Context context, int storeId) {
        Intent intent = new Intent(context, PackageMoreActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }
    @Override
    protected void initData() {
        // Falls back to 0 when the intent has no "storeId" extra.
        storeId = getIntent().getIntExtra("storeId", 0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("套餐");
        // Only this first load shows a dialog. Refresh and load more pass false.
        mPresenter.getList(storeId,page,true);
        initRcy();
    }

    private void initRcy() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested; onSuccessPackage raises page if something new comes.
                mPresenter.getList(storeId,page + 1,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the presenter report isMore as false, so the reply replaces the
                // list instead of being appended.
                page=1;
                mPresenter.getList(storeId,page,false);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Starts with no data. Rows arrive through onSuccessPackage.
        packageListAdapter = new PackageListAdapter(R.layout.item_package_list, null);
        recyclerView.setAdapter(packageListAdapter);
        // The package id comes from the adapter's current data at the tapped position.
        packageListAdapter.setOnItemClickListener((adapter, view, position) -> PackageDetailActivity.startPackageDetailActivity(mContext,storeId,packageListAdapter.getData().get(position).getId()));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onSuccessPackage(List<PackageBean> list, boolean isMore) {
        // isMore is true for any requested page other than 1. For example, with page at 2, load
        // more asks for page 3, and a reply with at least one new item moves page to 3 and appends
        // the whole list, repeated items included.
        if (isMore) {
            // Compares by the beans' equals. An empty list also counts as contained, so an empty
            // or repeated page leaves page as it is and the next load more asks for the same page
            // again.
            if (!packageListAdapter.getData().containsAll(list)) {
                ++page;
                packageListAdapter.addData(list);
            }
        } else {
            // A page-1 reply, whether from the first load or a refresh, replaces everything shown
            // so far.
            packageListAdapter.setNewData(list);
        }
    }

    @Override
    public void onBaseCompleted() {
        // Both are finished because this single callback follows either gesture. The 300 is a
        // delay in milliseconds.
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore(300);
    }
}
