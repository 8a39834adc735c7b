/*
 * Lets the user pick one adviser from a store's list and returns it to the caller. The store id
 * arrives as an intent extra, and the presenter's result fills the adapter. Tapping a row toggles
 * the adapter's selectPosition, which also switches the save button between a grey, disabled look
 * and an enabled one. Save puts the chosen item into the result intent with result code 2014 and
 * closes the screen.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.AdviserListAdapter;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ChooseGoodsAdviserUserActivity extends BaseActivity<ChooseGoodsAdviserPresenter> implements ChooseGoodsAdviserContract.View {

    /**
     * Store whose advisers are listed; it is 0 when the extra is missing, and that 0 is still sent
     * to the presenter.
     */
    int storeId;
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
    AdviserListAdapter adviserListAdapter;

    /**
     * Opens with request code 1001, so the caller gets the choice back in onActivityResult under
     * result code 2014.
     */
    public static void startChooseGoodsAdviserUserActivity(AppCompatActivity mContext, int storeId) {
        Intent intent = new Intent(mContext, ChooseGoodsAdviserUserActivity.class);
        intent.putExtra("storeId", storeId);
        mContext.startActivityForResult(intent, 1001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.public_activity_choosegoodsadviseruser;
    }

    @Override
    protected void initData() {
        storeId = getIntent().getIntExtra("storeId", 0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("选择接待");
        txtRight.setText("保存");
        txtRight.setVisibility(View.VISIBLE);
        // Save starts disabled and grey because nothing is selected yet; only the item click
        // listener below turns it on.
        txtRight.setEnabled(false);
        txtRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        txtRight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.head_btn_hui_bg));
        initRcy();
    }

    private void initRcy() {
        mPresenter.getList(storeId, true);
        // Load-more is switched off, so the refresh layout offers pull-to-refresh only.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        adviserListAdapter = new AdviserListAdapter(R.layout.item_store_adviser, null);
        recyclerView.setAdapter(adviserListAdapter);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adviserListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows whose isIsShow is false ignore taps. Tapping the selected row clears the
            // choice, and tapping another row moves it. For example, with row 2 selected, a tap on
            // 2 gives -1 and a tap on 4 gives 4.
            if (adviserListAdapter.getItem(position).isIsShow()) {
                if (adviserListAdapter.selectPosition == position) {
                    adviserListAdapter.selectPosition = -1;
                } else {
                    adviserListAdapter.selectPosition = position;
                }
                adviserListAdapter.notifyDataSetChanged();
                // Save is enabled only while selectPosition is not -1, which keeps the save click
                // from reading position -1.
                txtRight.setBackground(ContextCompat.getDrawable(mContext, adviserListAdapter.selectPosition != -1 ? R.drawable.head_btn_bg : R.drawable.head_btn_hui_bg));
                txtRight.setEnabled(adviserListAdapter.selectPosition != -1);
            }
        });
    }

    @Override
    public void setAdvisetList(List<AdviserListBean> list) {
        adviserListAdapter.setNewData(list);
    }

    @Override
    public void onBaseCompleted() {
        // Ends the refresh animation after a 200 ms delay; this runs on both success and error.
        refreshLayout.finishRefresh(200);
    }

    @OnClick({R.id.img_back, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                Intent intent = new Intent();
                // Reads the row at selectPosition, which the enable rule above holds at a real row
                // whenever this button can be clicked.
                intent.putExtra("ACTIVITY_ADVISER", adviserListAdapter.getItem(adviserListAdapter.selectPosition));
                setResult(2014, intent);
                finish();
                break;
        }
    }
}
