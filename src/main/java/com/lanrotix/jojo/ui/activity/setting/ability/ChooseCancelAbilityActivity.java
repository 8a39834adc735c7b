/*
 * Lets the user pick one cancellation reason for an order and submit it. A caller starts this
 * screen for a result, passing an order number and a list position. initData reads both, sets up
 * the list and asks the presenter for the reasons, which arrive in addList. Tapping a row stores
 * its index in the adapter's selectedPosition. The cancel button sends that row's key, and on
 * success the screen returns the same position so the caller can update that row.
 */
package com.lanrotix.jojo.ui.activity.setting.ability;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.CancelListAbilityAdapter;
import com.lanrotix.jojo.bean.response.CancelAbilityBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.widget.decoration.DividerItemDecoration;

import java.util.List;

public class ChooseCancelAbilityActivity extends BaseActivity<ChooseCancelAbilityPresenter> implements ChooseCancelAbilityContract.View {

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
    @BindView(R.id.rcyCancel)
    RecyclerView rcyCancel;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    CancelListAbilityAdapter mAdapter;
    String orderNo;
    int position;

    /**
     * Request code 1001 is what the calling activity's onActivityResult receives, so the given
     * activity must handle that code.
     */
    public static void startChooseCancelAbilityActivity(FragmentActivity activity, String orderNo, int position) {
        Intent intent = new Intent(activity, ChooseCancelAbilityActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void initData() {
        orderNo=getIntent().getStringExtra("orderNo");
        // position falls back to 0 when the caller left out the extra, which would point the
        // caller's update at its first row.
        position=getIntent().getIntExtra("position",0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.activity_cancel_title));
        orderNo = getIntent().getStringExtra("orderNo");
        initRcy();
    }

    private void initRcy() {
        rcyCancel.setLayoutManager(new LinearLayoutManager(mContext));
        rcyCancel.setHasFixedSize(true);
        mAdapter = new CancelListAbilityAdapter(R.layout.item_cancel_list, null);
        rcyCancel.addItemDecoration(new DividerItemDecoration(mContext, 1, DeviceUtil.dp2px(mContext, 1.0F), ContextCompat.getColor(mContext, R.color.color_f7f6fb)));
        rcyCancel.setAdapter(mAdapter);
        // The request is sent after the adapter is attached, so addList always finds mAdapter
        // ready to fill.
        mPresenter.getCancelList();
        // The lambda's position parameter hides the field, so a tap changes only the adapter
        // selection and never the position returned to the caller.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.selectedPosition = position;
            // The whole list is redrawn, so rows can show the new selection and drop the old one.
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_cancel;
    }

    @OnClick({R.id.img_back, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.img_back:
            onBackPressed();
            break;
        case R.id.tvCancel:
            // A selectedPosition of -5 is taken to mean that no reason was chosen, and the submit
            // stops with a prompt.
            if (mAdapter.selectedPosition == -5) {
                PublicMethod.showMessage(mContext, "请选择原因");
                return;
            }
            // The chosen row's key is sent as the reason; selectedPosition must still be a valid
            // index into the adapter's current data.
            mPresenter.cancel(orderNo, mAdapter.getData().get(mAdapter.selectedPosition).getKey());
            break;
        }
    }

    @Override
    public void addList(List<CancelAbilityBean> list) {
        mAdapter.setNewData(list);
    }

    @Override
    public void cancelSuccess() {
        PublicMethod.showMessage(mContext, "取消成功");
        Intent intent=new Intent();
        intent.putExtra("position",position);
        // Result code 3001 together with the position extra tells the caller which row was
        // cancelled.
        setResult(3001,intent);
        finish();
    }

    @Override
    public void cancelError(int code, String errorMessage) {
        // The code is ignored and the screen stays open, so the user can pick again and retry.
        PublicMethod.showMessage(mContext, errorMessage);
    }
}
