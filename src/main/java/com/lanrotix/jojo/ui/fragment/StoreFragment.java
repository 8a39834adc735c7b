/*
 * Lists the bookable places of one store for one requested time. newInstance packs the store id,
 * the time and two beans into arguments. The base class builds the list in initData, after which
 * onCreateViewLazy reads the arguments back. Each lazy resume fetches the places and fills the
 * list on a successful reply, and tapping an item's child view opens online payment for that
 * place.
 */
package com.lanrotix.jojo.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.StoreFragmentListAdapter;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.bean.response.StoreFragmentBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.ui.activity.store.OnLinePayActivity;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.ui.base.BaseView;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class StoreFragment extends BaseFragment implements BaseView {

    @BindView(R.id.rcyStore)
    RecyclerView rcyStore;
    StoreFragmentListAdapter storeFragmentListAdapter;
    AdviserListBean mAdviserListBean;
    private int storeId;
    private String reqTime;
    private StoreDetailBean storeDetailBean;

    public static StoreFragment newInstance(int storeId, String reqTime, StoreDetailBean storeDetailBean, AdviserListBean adviserListBean) {
        StoreFragment fragment = new StoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", storeId);
        bundle.putString("reqTime", reqTime);
        bundle.putSerializable("storeDetailBean", storeDetailBean);
        bundle.putSerializable("adviserListBean", adviserListBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This fragment extends the raw base and gets no presenter, so this set holds its requests;
     * onDestroy cancels it.
     */
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // super inflates, binds and calls initData first, so the arguments are read only after
        // initData. The click listener reads reqTime and the beans at tap time, so it still sees
        // them.
        super.onCreateViewLazy(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            reqTime = bundle.getString("reqTime");
            storeId = bundle.getInt("storeId");
            storeDetailBean = (StoreDetailBean) bundle.get("storeDetailBean");
            mAdviserListBean = (AdviserListBean) bundle.get("adviserListBean");
        }

    }

    @Override
    protected void initData() {
        rcyStore.setLayoutManager(new LinearLayoutManager(mContext));
        rcyStore.setHasFixedSize(true);
        // Starts with no data, so the empty view below shows until a reply fills the list.
        storeFragmentListAdapter = new StoreFragmentListAdapter(R.layout.item_store_fragment, null);
        rcyStore.setAdapter(storeFragmentListAdapter);

        View empty = LayoutInflater.from(mContext).inflate(R.layout.empty_msg_view1, null,false);
        TextView tvShowTitle = empty.findViewById(R.id.tvShowTitle);
        // The text means "not bookable, please choose another date". It stays visible when the
        // request fails or returns nothing.
        tvShowTitle.setText("不可预订，请选择其他日期");
        storeFragmentListAdapter.setEmptyView(empty);
        // Passes the tapped place, the stored time, the store detail and the adviser to the
        // payment screen.
        storeFragmentListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OnLinePayActivity.startOnLinePayActivity(mContext, reqTime, storeFragmentListAdapter.getItem(position), storeDetailBean,mAdviserListBean);

        });
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Runs on every lazy resume, so returning to this page requests the list again and
        // replaces it.
        mCompositeSubscription.add(ApiFactory.getStorePlaces(storeId, reqTime)
                .subscribe(new BaseSubscriber<String>(this, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> value) {
                        LogUtil.i(this, "xiucai:info:" + value);

                        // The list changes only for status code 8201 with a non-empty data string.
                        // Data is a JSON array parsed into StoreFragmentBean objects, and any
                        // other reply keeps the current items.
                        if (value.statusCode == 8201) {
                            if (!TextUtils.isEmpty(value.data)) {
                                List<StoreFragmentBean> storeFragmentBeans = JSON.parseArray(value.data, StoreFragmentBean.class);
                                storeFragmentListAdapter.setNewData(storeFragmentBeans);
                            }
                        }


                    }

                    // Errors are ignored, leaving whatever the list already shows.
                    @Override
                    public void onBaseError(Throwable e) {

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests still in flight. CompositeSubscription unsubscribes anything added
        // after this at once.
        mCompositeSubscription.unsubscribe();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store;
    }
}
