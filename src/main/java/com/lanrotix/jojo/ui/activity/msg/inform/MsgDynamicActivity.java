/*
 * Lists the trend-type messages the user received, one page at a time, with pull-to-refresh and
 * load-more. initData sets up the header and calls initRcy, which builds the list, requests page 1
 * through the presenter and installs the refresh listener. The presenter answers through setList,
 * onBaseCompleted, deleteALLSuccess and deleteAllError. The listeners read the page field and
 * setList raises it, so that counter is the state they share. Tapping a row opens the detail
 * screen or the video screen, depending on the item's type.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.MsgDynamicAdapter;
import com.lanrotix.jojo.bean.enumbean.MsgEnum;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicDetailActivity;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicVideoActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 收到的动态
 */
public class MsgDynamicActivity extends BaseActivity<InformPresenter> implements InformContract.View {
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
     * Created in initRcy with no rows; setList replaces or extends its data and deleteALLSuccess
     * empties it.
     */
    MsgDynamicAdapter mAdapter;
    /**
     * 1-based page of the list; refresh resets it to 1 and a load-more that adds new rows raises
     * it by one.
     */
    int page = 1;

    /**
     * No extras are attached, and initData reads nothing from the intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MsgDynamicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.msg_dynamic_title));
        // The clear button is labelled and styled but then hidden with GONE, and nothing in this
        // class makes it visible again.
        txtRight.setText("清空");
        txtRight.setVisibility(View.GONE);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));

        initRcy();
    }

    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Tells RecyclerView that its own size does not change with the adapter's contents.
        recyclerView.setHasFixedSize(true);
        mAdapter = new MsgDynamicAdapter(R.layout.item_msg_dynamic, null);
        // Divider of 10dp, converted to pixels for this device, in the given colour.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DeviceUtil.dp2px(mContext, 10), ContextCompat.getColor(mContext, R.color.color_140827)));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Item type 1 opens the detail screen with the trend id and the list position. Any
            // other type opens the video screen with the trend id, 0 and the item's user id.
            if (mAdapter.getItem(position).getTrendInfo().getItemType() == 1) {
                DynamicDetailActivity.startDynamicDetailActivity(mContext, mAdapter.getItem(position).getTrendInfo().getId(), position);
            } else {
                DynamicVideoActivity.startDynamicVideoActivity(mContext, mAdapter.getItem(position).getTrendInfo().getId(), 0, mAdapter.getItem(position).getUserId());
            }
        });
        recyclerView.setAdapter(mAdapter);
        // First load is page 1 of the uppercased TREND name with an empty second filter; this is
        // the only call here that passes true.
        mPresenter.getList(page, MsgEnum.TREND.getName().toUpperCase(), "", true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested without raising page; setList raises it if the page
                // adds something new.
                mPresenter.getList(page + 1,  MsgEnum.TREND.getName().toUpperCase(), "", false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request means a load-more after this refresh asks for page
                // 2.
                page = 1;
                mPresenter.getList(page,  MsgEnum.TREND.getName().toUpperCase(), "", false);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // Asks for confirmation first; on confirm it deletes every TREND message, passing
                // position 0, and the result arrives in deleteALLSuccess or deleteAllError.
                mBuilder.setTitle("提示").setMessage("是否清空所有消息").setPositiveButton(getString(R.string.public_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.deleteAll(MsgEnum.TREND.getName().toUpperCase(), "", 0);
                }).setNegativeButton(getString(R.string.public_cancel), (dialog, which) -> dialog.dismiss()).create().show();
                break;
        }
    }

    @Override
    public void setList(MsgDynamicBean bean, boolean append) {
        if (append) {
            // If every returned item is already shown, nothing is added and the page stays, so
            // the next load-more asks for the same page. An empty page also counts, since
            // containsAll of an empty list is true.
            if (!mAdapter.getData().containsAll(bean.getData())) {
                page++;
                mAdapter.addData(bean.getData());
            }
        } else {
            // Replaces the whole list with the returned rows instead of adding to it.
            mAdapter.setNewData(bean.getData());
        }
    }

    @Override
    public void onBaseCompleted() {
        // Both indicators are stopped after any response, whichever gesture started it, each after
        // a 300 ms delay.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
        // The empty layout is attached after every response, so it appears whenever the adapter
        // ends up with no rows.
        mAdapter.setEmptyView(R.layout.empty_msg_view, recyclerView);
    }

    @Override
    public void deleteALLSuccess(String msg, int position) {
        // An empty msg clears every row. Otherwise only the removal at position is announced; the
        // adapter's data list is not changed here.
        if (TextUtils.isEmpty(msg)) {
            mAdapter.setNewData(null);
        } else {
            mAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void deleteAllError(int code, String msg) {
        // The server's message is shown to the user unchanged.
        PublicMethod.showMessage(mContext, msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_interation;
    }

    /**
     * Audit results need no handling on this screen, so both callbacks do nothing.
     */
    @Override
    public void handleAuditSuccess(int position) {

    }

    @Override
    public void handleAuditError(int code, String msg) {

    }
}
