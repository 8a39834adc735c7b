/*
 * Searches stores by keyword and shows the results in a paged list backed by StoreSearchPresenter.
 * The page and searchWord fields are shared by the keyboard search action, pull-to-refresh and
 * load-more. A search stores the trimmed text and triggers a refresh, a refresh resets to page 1,
 * and load-more moves to the next page. The result and error callbacks step page back when a
 * load-more brings nothing new or fails. Tapping a result opens StoreDetailActivity for that
 * store.
 */
package com.lanrotix.jojo.ui.activity.store;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.JiuBaListAdapter;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class StoreSearchActivity extends BaseActivity<StoreSearchPresenter> implements StoreSearchContract.View {

    JiuBaListAdapter jiubaAdapter;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.input_search)
    AutoCompleteTextView inputSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Last page requested, counted from 1.
     */
    int page =1;
    /**
     * Current keyword; it stays empty until the first search, so the first load runs with "".
     */
    String searchWord="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_search;
    }

    public static void startStoreSearchActivity( Context mContext){
        mContext.startActivity(new Intent(mContext,StoreSearchActivity.class));
    }
    @Override
    protected void initData() {
        initRecycleView();
        // Returning false leaves the editor action unconsumed. autoRefresh leads to onRefresh,
        // which requests page 1 with the new word.
        inputSearch.setOnEditorActionListener((view, actionId, keyEvent)  -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                searchWord = inputSearch.getText().toString().trim();
                refreshLayout.autoRefresh();
            }
            return false;
        });
    }


    private void initRecycleView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        jiubaAdapter = new JiuBaListAdapter(R.layout.item_home_jiuba,null);
        recyclerView.setAdapter(jiubaAdapter);
        jiubaAdapter.setOnItemClickListener((adapter, view, position) -> StoreDetailActivity.startStoreDetailActivity(mContext,jiubaAdapter.getItem(position).getStoreId()));
        // First load: page 1, empty keyword, with the dialog shown.
        mPresenter.getListRequest(searchWord,page,true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                // page is raised before the request; onSuccessJiuBa or onErrorJiuba step it back
                // when that page adds nothing.
                page++;
                mPresenter.getListRequest(searchWord,page,false);
            }
            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                page=1;
                mPresenter.getListRequest(searchWord,page,false);
            }
        });

    }
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onSuccessJiuBa(List<StoreDetailBean> list,boolean isLoadMore) {
        // When every returned store is already in the adapter, the page step is undone. For
        // example, if page 3 repeats old items, page returns to 2 and the next load-more asks for
        // 3 again. An empty list also counts as already contained.
        if (isLoadMore){
            if (jiubaAdapter.getData().containsAll(list)){
                page--;
            }else {
                jiubaAdapter.addData(list);
            }
        }else {
            jiubaAdapter.setNewData(list);
        }
    }
    @Override
    public void onErrorJiuba() {
        // Only a load-more page is rolled back; page 1 stays 1.
        if (page > 1) {
            page--;
        }
        tvShowTitle.setText("无网络");
        ivPic.setImageResource(R.mipmap.img_empty_wifi);
        jiubaAdapter.setEmptyView(noNet);
    }

    /**
     * Runs after each request. It ends both refresh (with a 300 ms delay) and load-more, sets the
     * no-results empty view and hides the keyboard.
     */
    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("搜索无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        jiubaAdapter.setEmptyView(noNet);
        RxKeyboardTool.hideSoftInput(mContext);
    }

}
