/*
 * Shows the platform notice list in a SwipeRecyclerView with pull-to-refresh and load-more, paging
 * through InformPresenter with the uppercased NOTICE type. initData sets up the header and then
 * calls initRcy. initRcy installs the adapter, requests page 1 and wires the refresh listener.
 * Results come back through setList and onBaseCompleted. The right header button is hidden here;
 * when pressed, it asks for confirmation before deleting all notices. deleteALLSuccess clears the
 * list when the returned string is empty.
 */
package com.lanrotix.jojo.ui.activity.msg.inform;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.MsgJOJOAdapter;
import com.lanrotix.jojo.bean.enumbean.MsgEnum;
import com.lanrotix.jojo.bean.response.MsgDynamicBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MsgJOJOActivity extends BaseActivity<InformPresenter> implements InformContract.View {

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
     * Built in initRcy before the first request, so setList and the delete callbacks can rely on
     * it.
     */
    MsgJOJOAdapter mAdapter;
    /**
     * The highest page accepted so far. A refresh sets it back to 1.
     */
    int page = 1;

    /**
     * Starts this screen without any extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MsgJOJOActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_interation_f7;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.msg_jojo_title));
        txtRight.setText("清空");
        // The clear button is styled here but stays hidden unless other code makes it visible.
        txtRight.setVisibility(View.GONE);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_bg));
        initRcy();
    }

    private void initRcy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        mAdapter = new MsgJOJOAdapter(R.layout.item_msg_jojo, null);
        // The empty layout is set before any data arrives, so it shows at once until the first
        // page fills the list.
        mAdapter.setEmptyView(R.layout.empty_msg_view, recyclerView);
        recyclerView.setAdapter(mAdapter);
        mPresenter.getList(page, MsgEnum.NOTICE.getName().toUpperCase(), "", true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested and page stays. setList moves it forward when the
                // page brings something new.
                mPresenter.getList(page + 1, MsgEnum.NOTICE.getName().toUpperCase(), "", false);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getList(page, MsgEnum.NOTICE.getName().toUpperCase(), "", false);

            }
        });

    }


    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        // Both header views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                // mBuilder comes from the base class. The delete-all request, with position 0,
                // runs only from the positive button; the negative button just closes the dialog.
                mBuilder.setTitle("提示").setMessage("是否清空所有消息")
                        .setPositiveButton(getString(R.string.public_confirm), (dialog, which) -> {
                            dialog.dismiss();
                            mPresenter.deleteAll(MsgEnum.NOTICE.getName().toUpperCase(), "", 0);
                        }).setNegativeButton(getString(R.string.public_cancel), (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();


                break;
        }
    }


    @Override
    public void setList(MsgDynamicBean bean, boolean isLoadMore) {
        if (isLoadMore) {
            // If every returned item is already shown, nothing is appended and page is left as it
            // is so the same page is asked for next. This includes an empty page.
            if (!mAdapter.getData().containsAll(bean.getData())) {
                page++;
                mAdapter.addData(bean.getData());
            }
        } else {
            mAdapter.setNewData(bean.getData());
        }
    }

    @Override
    public void onBaseCompleted() {
        // Unlike in the interaction fragment, load-more here also finishes after a 300 ms delay.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
        // The empty view is set again after every result.
        mAdapter.setEmptyView(R.layout.empty_msg_view, recyclerView);

    }

    @Override
    public void deleteALLSuccess(String data, int position) {
        // An empty returned string is taken to mean everything was deleted, and the adapter is
        // emptied. Otherwise only an item-removed notification is sent for position.
        if (TextUtils.isEmpty(data)) {
            mAdapter.setNewData(null);
        } else {
            mAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void deleteAllError(int intent, String msg) {
        PublicMethod.showMessage(mContext, msg);
    }

    /**
     * Left empty because this screen sends no audit requests.
     */
    @Override
    public void handleAuditSuccess(int position) {

    }

    @Override
    public void handleAuditError(int intent, String msg) {

    }
}
