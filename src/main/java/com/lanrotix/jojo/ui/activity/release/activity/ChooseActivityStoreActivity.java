/*
 * Shows a searchable, paged list of stores from StoreSearchPresenter, lets the user mark one row,
 * and returns that row's StoreDetailBean under the ACTIVITY_STORE extra. page and searchWord are
 * the shared query state. The search button stores the trimmed text and triggers a refresh, a
 * refresh resets page to 1, and a load-more increments it. The adapter's selectPosition drives
 * both the row icons and whether the save button is enabled.
 */
package com.lanrotix.jojo.ui.activity.release.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.ui.activity.store.StoreSearchContract;
import com.lanrotix.jojo.ui.activity.store.StoreSearchPresenter;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.RxKeyboardTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 选择活动所在的店铺
 * RequestCode : 1001
 * ResultCode : 2013
 */
public class ChooseActivityStoreActivity extends BaseActivity<StoreSearchPresenter> implements StoreSearchContract.View {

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

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.input_search)
    AutoCompleteTextView inputSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    ChooseListAdapter jiubaAdapter;

    /**
     * The 1-based number of the last page requested. It is stepped back when a load-more fails or
     * brings nothing new.
     */
    int page = 1;
    String searchWord = "";

    /**
     * The caller must be an AppCompatActivity, because the choice comes back to it through
     * startActivityForResult.
     */
    public static void startChooseActivityStoreActivity(AppCompatActivity context) {
        Intent intent = new Intent(context, ChooseActivityStoreActivity.class);
        context.startActivityForResult(intent, 1001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_activity_store;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("酒吧");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setText("保存");
        // Save starts disabled and grey because nothing is selected yet; checkBtn toggles it
        // later.
        txtRight.setEnabled(false);
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_hui_bg));
        initRecycleView();
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        jiubaAdapter = new ChooseListAdapter(R.layout.item_choose_jiuba, null);
        recyclerView.setAdapter(jiubaAdapter);
        // A tap selects that row and redraws every row, so the previously selected row loses its
        // icon.
        jiubaAdapter.setOnItemClickListener((adapter, view, position) -> {
            jiubaAdapter.selectPosition = position;
            jiubaAdapter.notifyDataSetChanged();
            checkBtn();
        });
        // The first page is requested at once, with the empty search word.
        mPresenter.getListRequest(searchWord, page, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                page++;
                mPresenter.getListRequest(searchWord, page, false);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getListRequest(searchWord, page, false);

            }
        });
    }


    /**
     * Keeps the save button's enabled state and background in step with the selection. The save
     * click relies on this, so getItem is only reached with a real index.
     */
    private void checkBtn() {
        txtRight.setEnabled(jiubaAdapter.selectPosition != -1);
        txtRight.setBackground(ContextCompat.getDrawable(mContext,
                jiubaAdapter.selectPosition != -1 ? R.drawable.head_btn_bg : R.drawable.head_btn_hui_bg));
    }

    /**
     * Handles the first load, refreshes and load-mores. A load-more whose rows are all already
     * shown appends nothing and steps page back, so the next load-more asks for the same page; an
     * empty page counts too, since containsAll of an empty list is true. Example: page 3 returns
     * known rows, page becomes 2, and the next load-more requests 3 again.
     */
    @Override
    public void onSuccessJiuBa(List<StoreDetailBean> list, boolean isLoadMore) {
        tvShowTitle.setText("搜索无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        jiubaAdapter.setEmptyView(noNet);
        if (isLoadMore) {
            if (jiubaAdapter.getData().containsAll(list)) {
                page = page - 1;
            } else {
                jiubaAdapter.addData(list);
            }
        } else {
            // A new list clears the selection before the data is replaced, since an old index
            // would point at a different store.
            jiubaAdapter.selectPosition = -1;
            jiubaAdapter.setNewData(list);
            checkBtn();
        }
    }

    @Override
    public void onErrorJiuba() {
        // A failed load-more is undone, so the next attempt retries the same page, and page never
        // drops below 1.
        if (page > 1) {
            page--;
        }
        tvShowTitle.setText("无网络");
        ivPic.setImageResource(R.mipmap.img_empty_wifi);
        jiubaAdapter.setEmptyView(noNet);
    }

    @Override
    public void onBaseCompleted() {
        // Ends both indicators, the refresh one after a 300 ms delay, and hides the keyboard once
        // any request completes.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        RxKeyboardTool.hideSoftInput(mContext);
    }

    @OnClick({R.id.img_back, R.id.tvSearch, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvSearch:
                // autoRefresh leads to onRefresh, which resets page to 1 and queries with this
                // word.
                searchWord = inputSearch.getText().toString().trim();
                refreshLayout.autoRefresh();
                break;
            case R.id.txt_right:
                Intent intent = new Intent();
                intent.putExtra("ACTIVITY_STORE", jiubaAdapter.getItem(jiubaAdapter.selectPosition));
                setResult(2013, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * selectPosition is the single selected row index, -1 for none. The activity sets it, and the
     * adapter only reads it when drawing rows.
     */
    public class ChooseListAdapter extends BaseQuickAdapter<StoreDetailBean, BaseViewHolder> {
        public int selectPosition = -1;

        public ChooseListAdapter(int layoutResId, @Nullable List<StoreDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreDetailBean item) {
            helper.setText(R.id.tvStoreName, item.getTitle());
            // The row's index is looked up in mData with lastIndexOf and compared with
            // selectPosition to choose the selected or unselected icon.
            helper.setImageResource(R.id.selectStateImg, selectPosition == mData.lastIndexOf(item) ? R.mipmap.list_selected : R.mipmap.list_notselected);
        }
    }
}
