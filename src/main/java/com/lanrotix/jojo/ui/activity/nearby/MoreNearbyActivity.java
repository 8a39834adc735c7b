/*
 * Screen that lists nearby people, supports pull-to-refresh and paged load-more, and filters the
 * list by sex. The presenter fetches each page and calls back onSuccessNearby with the rows and a
 * load-more flag. It then calls onBaseCompleted, which stops the refresh animations. The page and
 * sex fields are the state shared between these callbacks, the refresh listener and the filter
 * dialog. Tapping a row opens that person's profile.
 */
package com.lanrotix.jojo.ui.activity.nearby;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.NearbyListAdapter;
import com.lanrotix.jojo.bean.response.NearbyBean;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.lanrotix.jojo.view.dialog.RxDialogFilter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MoreNearbyActivity extends BaseActivity<MoreNearbyPresenter> implements MoreNearbyContract.View, RxDialogFilter.FilterDialogImp {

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    NearbyListAdapter mAdapter;
    /**
     * 1-based page of the latest loaded list; the presenter treats page != 1 as load-more, so page 1
     * replaces the list and higher pages append.
     */
    int page = 1;
    /**
     * Sex filter sent with every request. It starts empty and is replaced with the upper-cased
     * value picked in the filter dialog.
     */
    String sex = "";

    /**
     * Launches this screen with no extras.
     */
    public static void startMoreNearbyActivity(Context context) {
        Intent intent = new Intent(context, MoreNearbyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_nearby;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("附近的人");
        imgRight.setImageResource(R.mipmap.icon_filt);
        imgRight.setVisibility(View.VISIBLE);
        initRecycleView();
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new NearbyListAdapter(R.layout.item_nearby_list, null);
        recyclerView.setAdapter(mAdapter);
        // The user id of the tapped row is taken from the adapter, so the position must index the
        // adapter's current data.
        mAdapter.setOnItemClickListener((a, view, i) -> {
            PersonCenterActivity.startActivity(mContext, mAdapter.getItem(i).getUserId());
        });
        // The first load shows the loading indicator. Later refreshes and load-mores pass false
        // and rely on the refresh layout's own animation.
        mPresenter.getListRequest(sex, page, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                // The next page is requested, e.g. 2 after 1, which the presenter then reports as
                // load-more; the page only advances once that request succeeds.
                mPresenter.getListRequest(sex, page + 1, false);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                // A refresh resets to page 1, so the presenter reports it as a fresh list and the
                // adapter content is replaced.
                page = 1;
                mPresenter.getListRequest(sex, page, false);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_right:
                RxDialogFilter dialogSex = new RxDialogFilter(this, R.style.cartdialog);
                Window dialogWindow = dialogSex.getWindow();
                dialogSex.setCanceledOnTouchOutside(true);
                dialogSex.setCancelable(true);
                dialogSex.setFilterDialogImp(this);
                dialogSex.show();
                // The window attributes are changed after show(), so the dialog is drawn
                // full-width, pinned to the bottom and over a half-dimmed background.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
                lp.gravity = Gravity.BOTTOM;
                lp.dimAmount = 0.5f;
                dialogWindow.setAttributes(lp);
                break;
        }
    }

    @Override
    public void onSuccessNearby(List<NearbyBean> data, boolean isLoadMore) {
        // Removes a row whose user id equals the signed-in account from DemoCache, so the user
        // does not appear in their own nearby list.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUserId().equals(DemoCache.getAccount())) {
                data.remove(i);
            }
        }
        // The page is advanced before the duplicate check and rolled back if every returned row is
        // already shown. For example, with page 2, a repeat of page-2 rows moves it to 3 and back
        // to 2. An empty list also rolls back, because containsAll on an empty list is true. So
        // the next load-more asks for the same page again.
        if (isLoadMore) {
            page++;
            if (mAdapter.getData().containsAll(data)) {
                page--;
            } else {
                mAdapter.addData(data);
            }
        } else {
            mAdapter.setNewData(data);
        }
    }

    /**
     * Runs after both success and failure of every request. It ends the load-more and refresh
     * animations, the refresh one after a 300 ms delay. It also installs the inherited empty-state
     * view as the adapter's empty view and hides the keyboard.
     */
    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("搜索无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        mAdapter.setEmptyView(noNet);
        RxKeyboardTool.hideSoftInput(mContext);
    }

    @Override
    public void filter(int type, String sex) {
        // autoRefresh triggers onRefresh, which resets the page to 1 and requests with the new
        // filter.
        this.sex = sex.toUpperCase();
        refreshLayout.autoRefresh();
    }
}
