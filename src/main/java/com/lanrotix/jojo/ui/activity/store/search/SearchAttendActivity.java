/*
 * Searches stores by name, with optional order and sex filters, and shows the results in a paged
 * list with pull-to-refresh and load-more. The search box, the filter dialog and pull-down all
 * lead into the refresh path, which resets page to 1 and asks SearchAttendPresenter for the first
 * page. Load-more asks for page + 1. The presenter answers through addList, which replaces or
 * appends items, and then onBaseCompleted, which stops the indicators and sets the empty view.
 */
package com.lanrotix.jojo.ui.activity.store.search;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.SearchAttendAdapter;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.lanrotix.jojo.view.dialog.RxDialogFilter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SearchAttendActivity extends BaseActivity<SearchAttendPresenter> implements RxDialogFilter.FilterDialogImp, SearchAttendContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.input_search)
    AutoCompleteTextView inputSearch;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    SearchAttendAdapter mAdapter;
    /**
     * Holds the last page loaded. Load-more requests the next page and advances it once that page
     * arrives with new items, and refresh resets it to 1.
     */
    int page = 1;
    /**
     * Every request reads these query terms, so changing one and triggering autoRefresh applies it
     * from page 1. An empty sex adds no filter, while searchWord is always sent.
     */
    String searchWord = "";
    int orderBy = 0;
    String sex = "";

    public static void startSearchAttendActivity(Context context) {
        Intent intent = new Intent(context, SearchAttendActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_attend;
    }

    @Override
    protected void initData() {
        initRecycleView();
        // Only the keyboard's search action starts a query; returning false leaves the action
        // unconsumed, so default handling still runs.
        inputSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searchWord = inputSearch.getText().toString().trim();
                // autoRefresh triggers onRefresh below, which resets page and requests again with
                // the new searchWord.
                refreshLayout.autoRefresh();
            }
            return false;
        });
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SearchAttendAdapter(R.layout.item_search_attend, null);
        recyclerView.setAdapter(mAdapter);
        /**请求数据**/
        mPresenter.getListRequest(searchWord,sex, orderBy, page, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                // With page 2 shown, this asks for page 3, and the presenter flags the result as a
                // load-more because 3 != 1.
                mPresenter.getListRequest(searchWord,sex, orderBy, page + 1, false);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getListRequest(searchWord,sex, orderBy, page, false);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.iv_right: {
                RxDialogFilter dialogFilter = new RxDialogFilter(SearchAttendActivity.this, R.style.cartdialog);
                // The window is read before show() and its attributes are changed after it. The
                // dialog becomes full width and content height, sits at the bottom, and dims the
                // screen behind it by half.
                Window window = dialogFilter.getWindow();
                dialogFilter.setCanceledOnTouchOutside(true);
                dialogFilter.setCancelable(true);
                // The dialog reports the chosen options back through filter.
                dialogFilter.setFilterDialogImp(this);
                dialogFilter.show();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                lp.dimAmount = 0.5f;
                window.setAttributes(lp);
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void filter(int orderBy,String sex) {
        this.orderBy = orderBy;
        this.sex=sex;
        // Refreshing restarts from page 1, so the new filters apply to the whole list.
        refreshLayout.autoRefresh();
    }

    @Override
    public void addList(List<StoreDetailBean.StorePeoplesBean> data, boolean isLoadMore) {
        // If every item in the returned page is already listed, page stays as it is so the next
        // load-more asks for the same page again. An empty page counts too, since containsAll of
        // an empty list is true.
        if (isLoadMore) {
            if (!mAdapter.getData().containsAll(data)) {
                page++;
                mAdapter.addData(data);
            }
        } else {
            // A first-page result replaces the list, clearing results from an earlier query or
            // filter.
            mAdapter.setNewData(data);
        }
    }

    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore();
        // Called after both success and error; finishRefresh ends the refresh animation after a
        // 300 ms delay.
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("搜索无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        // The empty view is attached on each response, so the noNet view with the no-results text
        // and image shows whenever the list ends up empty.
        mAdapter.setEmptyView(noNet);
        RxKeyboardTool.hideSoftInput(mContext);
    }
}
