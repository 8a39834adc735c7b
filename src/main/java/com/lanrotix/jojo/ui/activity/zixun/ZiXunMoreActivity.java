/*
 * Paged, pull-to-refresh news list for a city or for one store, chosen by the storeId in the start
 * intent. Loads go through ZiXunPresenter, whose replies arrive as onSuccessInformation and then
 * onBaseCompleted. The field page holds the last page shown and grows only when a load-more reply
 * brings rows.
 */
package com.lanrotix.jojo.ui.activity.zixun;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.ZixunListBean;
import com.lanrotix.jojo.ui.activity.WebViewActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.ui.fragment.home.HomeRecommendInformationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 更多资讯: the city's news, or one store's news when a storeId is given.
 */
public class ZiXunMoreActivity extends BaseActivity<ZiXunPresenter> implements ZiXunContract.View {

    ImageView imgBack;
    TextView tvTitle;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    HomeRecommendInformationAdapter informationAdapter;
    String storeId;
    int page = 1;

    public static void startZiXunMoreActivity(Context context) {
        // The no-argument form passes an empty storeId, which the presenter treats as the city
        // list.
        startZiXunMoreActivity(context, "");
    }

    public static void startZiXunMoreActivity(Context context, String storeId) {
        Intent intent = new Intent(context, ZiXunMoreActivity.class);
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zixun_more;
    }

    @Override
    protected void initData() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tvTitle);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        // storeId is kept as passed, empty for the city list, and sent with every load below.
        storeId = getIntent().getStringExtra("storeId");
        imgBack.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(v -> onBackPressed());
        tvTitle.setText("最新资讯");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        informationAdapter = new HomeRecommendInformationAdapter(R.layout.item_home_recommend_information, null);
        informationAdapter.setOnItemClickListener((adapter, view, position) ->
                WebViewActivity.startWebViewActivity(mContext, informationAdapter.getItem(position).getTarget()));
        recyclerView.setAdapter(informationAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for page + 1 without a dialog. page only changes when rows come
                // back, so a failed load-more retries the same page.
                mPresenter.getInformationList(page + 1, storeId, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getInformationList(page, storeId, false);
            }
        });
        // The first load runs once here with the loading dialog, unlike the gesture loads.
        mPresenter.getInformationList(page, storeId, true);
    }

    @Override
    public void onSuccessInformation(List<ZixunListBean> infos, boolean isMore) {
        // isMore is true for any page but 1. With page 2 shown, load-more fetches 3; five rows are
        // appended and page becomes 3. An empty reply leaves page at 2, so the next pull asks for
        // 3 again.
        if (isMore) {
            if (infos != null && infos.size() != 0) {
                page++;
                informationAdapter.addData(infos);
            }
        } else {
            informationAdapter.setNewData(infos);
        }
    }

    @Override
    public void onBaseCompleted() {
        // Both indicators are stopped, because the reply does not say which gesture started the
        // load.
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore();
    }
}
