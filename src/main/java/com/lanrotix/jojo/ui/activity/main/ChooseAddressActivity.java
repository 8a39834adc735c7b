/*
 * Shows a city picker: the header shows the stored current location, the presenter loads the city
 * list into an indexed list, and tapping a city stores it and closes the screen. initData resolves
 * the current city and then calls initRcy, which starts the first load and wires pull-to-refresh.
 * Results come back through onSuccess, and onBaseCompleted follows every request to stop the
 * refresh and decide whether to show the empty view. dataList is the shared state: onSuccess
 * replaces its contents and onBaseCompleted reads its size.
 */
package com.lanrotix.jojo.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.AddressAdapter;
import com.lanrotix.jojo.bean.event.ChooseAddressEvent;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.widget.indexablerv.IndexableLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseAddressActivity extends BaseActivity<ChooseAddressPresenter> implements ChooseAddressContract.View {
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
    @BindView(R.id.tvShowAddress)
    TextView tvShowAddress;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvShowTitle)
    TextView tvShowTitle;
    @BindView(R.id.emptyView)
    ConstraintLayout emptyView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Static entry point that starts the screen with a plain intent carrying no extras.
     */
    public static void startChooseAddressActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ChooseAddressActivity.class));
    }

    AddressAdapter mAdapter;
    /**
     * Holds the last successfully loaded list; a failed load leaves it unchanged, so earlier
     * cities stay listed.
     */
    private List<LocationBean> dataList = new ArrayList<>();

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);

        tvTitle.setText("城市");

        // Reads the location saved by an earlier item click (see initRcy), so reopening the screen
        // shows the last chosen city.
        LocationBean mLocationBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);

        // Falls back to a lookup in the local location database when nothing was saved or the
        // saved entry has an empty name.
        if (mLocationBean == null || TextUtils.isEmpty(mLocationBean.getName())) {
            mLocationBean = LocationDBHelper.getDataForName(mContext, "上海", 2);
        }

        tvShowAddress.setText(MessageFormat.format("当前城市：{0}", mLocationBean.getName()));

        initRcy();
    }

    private void initRcy() {
        refreshLayout.setEnableLoadMore(false);
        // The first load passes true, while loads started by pulling to refresh pass false.
        mPresenter.getAddressList(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getAddressList(false));

        mAdapter = new AddressAdapter(mContext);
        indexableLayout.setLayoutManager(new LinearLayoutManager(mContext));
        indexableLayout.setAdapter(mAdapter);
        indexableLayout.setCompareMode(2);
        // The entity is stored before the event is posted, so listeners receiving
        // ChooseAddressEvent can read the new location from UDBHelp; the screen then finishes.
        mAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            UDBHelp.getInstall().saveVo(LocationBean.class, entity);
            PublicMethod.showMessage(mContext, "已选中"+entity.getName());
            EventBus.getDefault().post(new ChooseAddressEvent());
            finish();
        });
        indexableLayout.setOverlayStyle_Center();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_address;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onSuccess(List<LocationBean> data) {
        // Clears and refills rather than reassigning, so the list object handed to the adapter
        // stays the same instance.
        dataList.clear();
        dataList.addAll(data);

        mAdapter.setDatas(dataList, datas -> {

        });
    }

    @Override
    public void onBaseCompleted() {
        // Runs after both success and error, and the refresh indicator closes after a 300 ms
        // delay. Example: a first load that fails leaves dataList at size 0, so the empty view
        // shows; a later failure after 40 cities have loaded keeps it hidden.
        refreshLayout.finishRefresh(300);
        emptyView.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
