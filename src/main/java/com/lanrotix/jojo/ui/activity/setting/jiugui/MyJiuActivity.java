/*
 * Shows the account's wine-cabinet entries, one per store, in a paged list with pull-to-refresh
 * and load-more, backed by JiuGuiPresenter. The page field is advanced before a load-more request
 * and stepped back when that page brings nothing new or fails. Tapping an entry opens
 * MyJiuDetailActivity for that store. An empty list offers a button that opens the store search.
 */
package com.lanrotix.jojo.ui.activity.setting.jiugui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.JiuGuiBean;
import com.lanrotix.jojo.ui.activity.store.StoreSearchV2Activity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 我的酒柜
 */
public class MyJiuActivity extends BaseActivity<JiuGuiPresenter> implements JiuGuiContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Page of the latest request, starting at 1; shared by both listeners and the result
     * callbacks.
     */
    int page = 1;
    MeJiuGuiAdapter meJiuGuiAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Empty-state view with a buy button, installed on the adapter after every load.
     */
    View inflate;

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("我的酒柜");
        initEmptyView();
        initRcy();
    }

    private void initEmptyView() {
        inflate = LayoutInflater.from(mContext).inflate(R.layout.empty_btn_msg_view, null);
        inflate.findViewById(R.id.tvChooseBtn).setOnClickListener(v -> StoreSearchV2Activity.startStoreSearchV2Activity(mContext));
        ((TextView) inflate.findViewById(R.id.tvChooseBtn)).setText("去购买");
    }


    private void initRcy() {
        // The first page is requested with the progress dialog; later loads from the listeners
        // pass false.
        mPresenter.getJiuGuiList(page, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onSucceedList or onError steps it back if the
                // page adds nothing or fails.
                page++;
                mPresenter.getJiuGuiList(page, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets to the first page, so the result replaces the list instead of
                // appending.
                page = 1;
                mPresenter.getJiuGuiList(page, false);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DeviceUtil.dp2px(mContext, 1.0F),
                ContextCompat.getColor(mContext, R.color.color_2F2243)));
        recyclerView.setHasFixedSize(true);
        // Starts with no data; entries arrive through onSucceedList.
        meJiuGuiAdapter = new MeJiuGuiAdapter(R.layout.item_me_jiugui, null);
        recyclerView.setAdapter(meJiuGuiAdapter);
        meJiuGuiAdapter.setOnItemClickListener((adapter, view, position) -> MyJiuDetailActivity.startMyJiuDetailActivity(mContext, meJiuGuiAdapter.getItem(position).getStoreId(),
                meJiuGuiAdapter.getItem(position).getStoreName()));
    }


    private class MeJiuGuiAdapter extends BaseQuickAdapter<JiuGuiBean, BaseViewHolder> {

        public MeJiuGuiAdapter(int layoutResId, @Nullable List<JiuGuiBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JiuGuiBean jiuGuiBean) {
            helper.setText(R.id.tvBarName, jiuGuiBean.getStoreName());
            RxTextTool.getBuilder("可使用:")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_96))
                    .append(jiuGuiBean.getTotalCount() + "瓶")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f8)).into(helper.getView(R.id.tvCanUse));
            helper.setText(R.id.tvNoCanUse, "即将过期: " + jiuGuiBean.getExpiredCount() + "瓶");
            helper.setGone(R.id.tvNoCanUse, jiuGuiBean.getExpiredCount() == 0 ? false : true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_refresh_no_padding;
    }


    @Override
    public void onSucceedList(List<JiuGuiBean> list, boolean isRefresh) {
        // isRefresh is true for pages after the first, so this branch appends. If every returned
        // item is already listed, the page counter is rolled back instead; an empty page also
        // takes this path, since containsAll of an empty list is true.
        if (isRefresh) {
            if (meJiuGuiAdapter.getData().containsAll(list)) {
                page--;
            } else {
                meJiuGuiAdapter.addData(list);
            }
        } else {
            // Page 1 replaces whatever the adapter held.
            meJiuGuiAdapter.setNewData(list);
        }
    }

    @Override
    public void onError(int code, String message) {
        // A failed load-more gives back its page number; a failed first page leaves page at 1.
        if (page > 1) {
            page--;
        }
        // This runs after onBaseCompleted, so the network-error empty view replaces the buy-button
        // view set there.
        meJiuGuiAdapter.setEmptyView(noNet);
        tvShowTitle.setText("网络异常,请稍后再试");
        ivPic.setImageResource(R.mipmap.img_empty_wifi);
    }

    @Override
    public void onBaseCompleted() {
        // Both indicators are finished because either listener may have started the request.
        refreshLayout.finishRefresh(300);
        refreshLayout.finishLoadMore();
        meJiuGuiAdapter.setEmptyView(inflate);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
