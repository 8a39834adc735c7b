/*
 * Shows the stores for one goods item and returns the tapped store to the caller. initData reads
 * the goods id, sets up the list and then asks the presenter for the stores. Pull-to-refresh
 * repeats the request without the loading indicator. A single tap puts that store in the result
 * intent with result code 2013 and finishes, with no separate confirm step. The inner adapter
 * binds only each store's name.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.GoodStoreBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ChooseGoodsStoreActivity extends BaseActivity<ChooseGoodsStorePresenter> implements ChooseGoodsStoreContract.View {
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

    /**
     * Goods id from the intent, 0 if it is absent; every refresh reuses it.
     */
    int goodId;
    ChooseListAdapter jiubaAdapter;


    /**
     * Uses request code 1001, the same code the adviser screen uses. A caller that opens both
     * screens must tell the replies apart by result code: 2013 here, 2014 there.
     */
    public static void startChooseActivityStoreActivity(AppCompatActivity mContext, int goodId) {
        Intent intent = new Intent(mContext, ChooseGoodsStoreActivity.class);
        intent.putExtra("goodId", goodId);
        mContext.startActivityForResult(intent, 1001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_refresh_no_padding;
    }

    @Override
    protected void initData() {
        goodId = getIntent().getIntExtra("goodId", 0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("酒吧");
        // initRcy assigns the adapter before the first request is made, so onSuccessDetail has an
        // adapter to fill.
        initRcy();
        mPresenter.getList(goodId, true);
    }

    private void initRcy() {
        refreshLayout.setEnableLoadMore(false);
        // Refresh passes false, so a pull shows only the layout's own indicator and not the
        // loading one.
        refreshLayout.setOnRefreshListener(refreshlayout -> mPresenter.getList(goodId, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        jiubaAdapter = new ChooseListAdapter(R.layout.item_choose_jiuba, null);
        recyclerView.setAdapter(jiubaAdapter);
        jiubaAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("ACTIVITY_STORE", jiubaAdapter.getItem(position));
            setResult(2013, intent);
            finish();
        });
    }

    @Override
    public void onSuccessDetail(List<GoodStoreBean> goodStoreBeans) {
        jiubaAdapter.setNewData(goodStoreBeans);
    }

    @Override
    public void onBaseCompleted() {
        // Stops the refresh animation 300 ms later, on success and on error alike.
        refreshLayout.finishRefresh(300);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    public class ChooseListAdapter extends BaseQuickAdapter<GoodStoreBean, BaseViewHolder> {

        public ChooseListAdapter(int layoutResId, @Nullable List<GoodStoreBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodStoreBean item) {
            // Each row shows only the store name, but the whole item is what goes back in the
            // result.
            helper.setText(R.id.tvStoreName, item.getStoreName());
        }
    }

}
