/*
 * Shows DATE-category messages as a paged list, with the same pull-to-refresh and load-more flow
 * as the other message screens. initData fills the header and calls initRcy. initRcy sets the
 * layout manager, a white divider, the empty view and the adapter, then requests page 1 from
 * InformPresenter. The presenter replies through setList and onBaseCompleted, and setList shares
 * the page counter and mAdapter with the pull listeners.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.MsgInteractionAdapter;
import com.lanrotix.jojo.bean.enumbean.MsgEnum;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MsgCallActivity extends BaseActivity<InformPresenter> implements InformContract.View {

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
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page last loaded. Load-more asks for the next one and refresh resets it to 1; only
     * a load-more that brings new rows moves it forward.
     */
    int page = 1;

    MsgInteractionAdapter mAdapter;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MsgCallActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_interation_f7;
    }

    @Override
    protected void initData() {

        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.msg_call_title));

        txtRight.setText("清空");
        txtRight.setVisibility(View.GONE);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));

        initRcy();
    }

    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        mAdapter = new MsgInteractionAdapter(R.layout.item_msg_interaction, null);
        // The divider height is 10 dp converted to pixels for the device's density, and it is
        // painted white between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext,
                LinearLayout.VERTICAL,
                DeviceUtil.dp2px(mContext, 10.0F),
                ContextCompat.getColor(mContext, R.color.white)));
        // Set before any data arrives, so it shows until a reply with rows is loaded.
        mAdapter.setEmptyView(R.layout.empty_msg_view, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The category key is DATE's enum name in upper case. The first load passes true, and the
        // pull gestures pass false.
        mPresenter.getList(page, MsgEnum.DATE.getName().toUpperCase(), "", true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for one page past the last loaded page. The page counter itself moves only
                // in setList.
                mPresenter.getList(page + 1, MsgEnum.DATE.getName().toUpperCase(), "", false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request, so the next load-more starts again from page 2.
                page = 1;
                mPresenter.getList(page, MsgEnum.DATE.getName().toUpperCase(), "", false);
            }
        });
    }

    @Override
    public void handleAuditSuccess(int position) {

    }

    @Override
    public void handleAuditError(int code, String message) {

    }

    @Override
    public void setList(MsgDynamicBean msgFabulous, boolean isMore) {
        // Example: page 2 is loaded and load-more asks for page 3. If page 3 has rows not yet
        // shown, page becomes 3 and they are appended. An empty or already-shown page leaves page
        // at 2, because containsAll is true for it.
        if (isMore) {
            if (!mAdapter.getData().containsAll(msgFabulous.getData())) {
                page++;
                mAdapter.addData(msgFabulous.getData());
            }
        } else {
            // First load or refresh: the reply replaces the whole list.
            mAdapter.setNewData(msgFabulous.getData());
        }
    }

    @Override
    public void onBaseCompleted() {
        // Both are finished, because either gesture may have started the request. Each finishes
        // after a 300 ms delay.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
    }

    @Override
    public void deleteALLSuccess(String all, int position) {

    }

    @Override
    public void deleteAllError(int code, String message) {

    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // The back image leaves the screen through the normal back handling.
                onBackPressed();
                break;
            case R.id.txt_right:
                break;
        }
    }
}
