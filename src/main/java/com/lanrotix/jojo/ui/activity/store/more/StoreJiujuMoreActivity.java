/*
 * Shows a store's activities in a list that reloads on pull down and appends on pull up, one page
 * at a time through the presenter, which calls addList and then onBaseCompleted. Tapping a row
 * opens one of two detail screens, chosen by the activity's type.
 */
package com.lanrotix.jojo.ui.activity.store.more;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.StoreJiujuAdapter;
import com.lanrotix.jojo.bean.enumbean.ActivityEnum;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.ui.activity.active.ActivityDetailV2Activity;
import com.lanrotix.jojo.ui.activity.active.ActivityOfficialDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Paged list of a store's activities with pull to refresh and load more; page is the last page
 * loaded, starting at 1.
 */
public class StoreJiujuMoreActivity extends BaseActivity<StoreJiujuMorePresenter> implements StoreJiujuMoreContract.View {
    int page=1;
    int storeId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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
    StoreJiujuAdapter storeJiujuAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_refresh_no_padding;
    }

    /**
     * Takes an AppCompatActivity rather than any Context. The store id travels under the "storeId"
     * key.
     */
    public static void startStoreJiujuMoreActivity(AppCompatActivity mContext,int storeId) {
        Intent intent = new Intent(mContext, StoreJiujuMoreActivity.class);
        intent.putExtra("storeId",storeId);
        mContext.startActivity(intent);
    }
    @Override
    protected void initData() {
        // Falls back to 0 when the intent has no "storeId" extra.
        storeId = getIntent().getIntExtra("storeId", 0);
        storeId=getIntent().getIntExtra("storeId",0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("热门活动");
        // Only this first load shows a dialog. Refresh and load more pass false.
        mPresenter.getList(storeId,page,true);
        initRcy();
    }

    private void initRcy() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested; addList raises page if something new came.
                mPresenter.getList(storeId,page + 1,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the presenter report isMore as false, so the reply replaces the
                // list.
                page=1;
                mPresenter.getList(storeId,page,false);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Starts with no data. Rows arrive through addList.
        storeJiujuAdapter = new StoreJiujuAdapter(R.layout.item_store_jiuju, null);
        recyclerView.setAdapter(storeJiujuAdapter);
        // Each row wraps an activity. Its type picks the screen, and its id is passed on as a
        // string.
        storeJiujuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only OFFICIAL opens the official detail screen. Any type that getByType does not
            // resolve to OFFICIAL goes to the V2 detail screen.
            if (ActivityEnum.getByType(storeJiujuAdapter.getItem(position).getActivity().getType()) == ActivityEnum.OFFICIAL) {//官方活动
                ActivityOfficialDetailActivity.startActivityOfficialDetailActivity(mContext,storeJiujuAdapter.getItem(position).getActivity().getActivityId()+"");
            } else {
                ActivityDetailV2Activity.startActivityDetailV2Activity(mContext,storeJiujuAdapter.getItem(position).getActivity().getActivityId()+"");
            }
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void addList(List<ActivityListBean> list, boolean isMore) {
        // For example, with page at 2, load more asks for page 3, and a reply with at least one
        // new item raises page to 3 and appends the whole list, repeated items included.
        if (isMore) {
            // Compares by the beans' equals. An empty list counts as contained, so an empty or
            // repeated page leaves page as it is and the next load more repeats that page.
            if (!storeJiujuAdapter.getData().containsAll(list)) {
                ++page;
                storeJiujuAdapter.addData(list);
            }
        } else {
            // A page-1 reply, whether from the first load or a refresh, replaces everything shown
            // so far.
            storeJiujuAdapter.setNewData(list);
        }
    }

    @Override
    public void onBaseCompleted() {
        // Both are ended because this single callback follows either gesture. The 300 is a delay
        // in milliseconds.
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore(300);
    }
}
