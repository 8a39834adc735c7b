/*
 * Lists messages of the ABILITY type with pull-to-refresh and load-more, using InformPresenter to
 * fetch and clear them. initRcy builds the adapter, loads page 1 and registers the refresh
 * listeners. The presenter answers through setList, which replaces the rows for page 1 and appends
 * later pages, and through onBaseCompleted, which stops both loading indicators. Tapping a row
 * opens one of two detail screens chosen by the row's type. The header's right button clears all
 * messages after a confirm dialog.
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
import com.lanrotix.jojo.adapter.MsgOrderAdapter;
import com.lanrotix.jojo.bean.enumbean.MsgEnum;
import com.lanrotix.jojo.bean.enumbean.UMPushEnum;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.ui.activity.setting.ability.AttendAbilityDetailActivity;
import com.lanrotix.jojo.ui.activity.setting.ability.ManageAbilityActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MsgAbilityActivity extends BaseActivity<InformPresenter> implements InformContract.View {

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
    MsgOrderAdapter mAdapter;
    /**
     * Last page loaded, starting at 1. A load-more asks for the page after it, and it advances
     * only when that page brings new rows.
     */
    int page = 1;

    public static void startActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, MsgAbilityActivity.class));
    }

    @Override
    protected void initData() {

        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.msg_ability_title));
        txtRight.setText("清空");
        txtRight.setVisibility(View.VISIBLE);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));

        initRcy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_interation_f7;
    }

    @Override
    public void handleAuditSuccess(int position) {

    }

    @Override
    public void handleAuditError(int errorCode, String msg) {

    }

    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // The adapter starts with no data; rows come only from setList.
        mAdapter = new MsgOrderAdapter(R.layout.item_msg_order, null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows of type NOTICEBEINVITE open the manage screen and all other rows open the
            // attend detail screen, each given the row's detailId.
            if (UMPushEnum.NOTICEBEINVITE.getName().equals(mAdapter.getItem(position).getDetailType())) {
                ManageAbilityActivity.startActivity(mContext, mAdapter.getItem(position).getDetailId());
            } else {
                AttendAbilityDetailActivity.startActivity(mContext, mAdapter.getItem(position).getDetailId());
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The first load passes loadFlag true to BaseSubscriber, while refresh and load-more pass
        // false.
        mPresenter.getList(page, MsgEnum.ABILITY.getName().toUpperCase(), "", true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page without advancing page. setList advances it if the page
                // brings new rows.
                mPresenter.getList(page + 1, MsgEnum.ABILITY.getName().toUpperCase(), "", false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes setList replace the rows instead of appending them, and
                // restarts the count for later load-more calls.
                page = 1;
                mPresenter.getList(page, MsgEnum.ABILITY.getName().toUpperCase(), "", false);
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
                mBuilder.setTitle("提示").setMessage("是否清空所有消息").setPositiveButton(getString(R.string.public_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    // An empty detailId with position 0 asks to clear everything. deleteALLSuccess
                    // receives the empty id and empties the adapter, so position is not used.
                    mPresenter.deleteAll(MsgEnum.ABILITY.getName().toUpperCase(), "",0);
                }).setNegativeButton(getString(R.string.public_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();

                break;
        }
    }

    @Override
    public void setList(MsgDynamicBean bean, boolean isRefresh) {
        if (isRefresh) {
            // If every row of the new page is already shown, page stays, so the next load-more
            // asks for the same page. An empty page counts too, because containsAll of an empty
            // list is true. The check depends on the item type's equals.
            if (!mAdapter.getData().containsAll(bean.getData())) {
                page++;
                mAdapter.addData(bean.getData());
            }
        } else {
            // Page 1 replaces all rows, so a refresh drops anything appended before.
            mAdapter.setNewData(bean.getData());
        }
    }

    @Override
    public void onBaseCompleted() {
        // Both indicators are told to finish after 300 ms on every completion, whichever one
        // started the load.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
        // The empty view is set after each load, so it shows whenever the adapter holds no rows.
        mAdapter.setEmptyView(R.layout.empty_msg_view, recyclerView);
    }

    @Override
    public void deleteALLSuccess(String id,int position) {
        // An empty id comes from the clear-all request. A non-empty id removes only the row at
        // position; for example, position 2 drops the third row and animates its removal.
        if(TextUtils.isEmpty(id)){
            mAdapter.setNewData(null);
        }else{
            mAdapter.getData().remove(position);
            mAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void deleteAllError(int errorCode, String msg) {
        // Shows the server message, or the fixed delete-failed text when the request itself
        // failed.
        PublicMethod.showMessage(mContext,msg);
    }
}
