/*
 * Lets the user pick one cancel reason from a server list and submit the cancellation for an
 * activity. initData reads activityId, type and id from the launch intent, then initRcy builds the
 * list and asks the presenter for reasons, which arrive through addList. Tapping a row stores its
 * position in the adapter's selectedPosition. The cancel button checks that a row was chosen and,
 * when type is 0, sends activityId with that row's cancelId. cancelSuccess shows a message and
 * closes the screen; cancelError only shows a message.
 */
package com.lanrotix.jojo.ui.activity.setting.active;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.CancelListAdapter;
import com.lanrotix.jojo.bean.response.CancelBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消原因
 */
public class ChooseCancelActivity extends BaseActivity<CancelPresenter> implements CancelContract.View {
    @BindView(R.id.img_back)
    ImageView        imgBack;
    @BindView(R.id.tvTitle)
    TextView         tvTitle;
    @BindView(R.id.txt_right)
    TextView         txtRight;
    @BindView(R.id.img_right)
    ImageView        imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout   rlHead;
    @BindView(R.id.rcyCancel)
    RecyclerView     rcyCancel;
    @BindView(R.id.tvCancel)
    TextView         tvCancel;
    CancelListAdapter mAdapter;
    /**
     * 活动id
     */
    int               activityId;
    /**
     * Read from the launch intent; it is 0 when the three-argument starter was used, since that
     * one puts no id extra.
     */
    int               id;
    /**
     * Chooses what the cancel button submits; only 0 sends a request, and other values send
     * nothing.
     */
    int               type;
    /**
     * Starting list given to the adapter; addList later replaces the adapter data.
     */
    List<CancelBean> cancelBeanList = new ArrayList<>();


    public static void startChooseCancelActivity(Context mContext, int activityId, int type) {
        Intent intent = new Intent(mContext, ChooseCancelActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * The argument order here is id, then activityId, unlike the three-argument form.
     */
    public static void startChooseCancelActivity(Context mContext,int id, int activityId, int type) {
        Intent intent = new Intent(mContext, ChooseCancelActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_cancel;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.activity_cancel_title));

        activityId = getIntent().getIntExtra("activityId", 0);
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);

        initRcy();
    }

    private void initRcy() {
        rcyCancel.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCancel.setHasFixedSize(true);
        mAdapter = new CancelListAdapter(R.layout.item_cancel_list, cancelBeanList);
        rcyCancel.addItemDecoration(new DividerItemDecoration(mContext, 1, DeviceUtil.dp2px(mContext, 1), ContextCompat.getColor(mContext, R.color.color_line)));
        rcyCancel.setAdapter(mAdapter);
        // The list stays empty until the presenter calls addList.
        mPresenter.getCancelList();

        // Only one row is selected at a time; notifyDataSetChanged rebinds every row so each can
        // redraw against the new selection.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            mAdapter.selectedPosition = position;
            mAdapter.notifyDataSetChanged();
        }));
    }

    @OnClick({R.id.img_back, R.id.tvCancel})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvCancel:
                // -5 means no reason has been selected yet
                if (mAdapter.selectedPosition == -5) {
                    PublicMethod.showMessage(mContext, "请选择原因");
                    return;
                }
                switch (type) {
                    case 0:
                        // Example: tapping the third row sets selectedPosition to 2, so the
                        // cancelId of data item 2 is sent.
                        mPresenter.cancel(activityId,mAdapter.getData().get(mAdapter.selectedPosition).getCancelId());
                        break;
                }
                break;
        }
    }

    @Override
    public void addList(List<CancelBean> list) {
        // Replaces the rows; selectedPosition is not reset here, so an earlier index stays set.
        mAdapter.setNewData(list);
    }

    @Override
    public void cancelSuccess() {
        PublicMethod.showMessage(mContext,"取消成功");
        // Closes the screen only on success, so the user can retry after a failure.
        finish();
    }

    @Override
    public void cancelError() {
        PublicMethod.showMessage(mContext,"取消失败");
    }
}
