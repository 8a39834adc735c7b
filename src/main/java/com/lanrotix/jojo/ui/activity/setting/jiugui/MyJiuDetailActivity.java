/*
 * Shows one store's wine records in unopened and opened sections, each under a header row, with a
 * pickup code that stays masked until the eye icon is tapped. Store id and name come from the
 * launching intent. initData requests the code and the first page, and results come back through
 * onSucceedCode, onSucceedList and onError. Load-more asks for page + 1, and page only advances
 * when new records arrive.
 */
package com.lanrotix.jojo.ui.activity.setting.jiugui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.PersonWineAdapter;
import com.lanrotix.jojo.bean.response.WineDetailBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class MyJiuDetailActivity extends BaseActivity<MyJiuDetailPresenter> implements MyJiuDetailContract.View {

    /**
     * Store id from the intent extra; 0 if absent.
     */
    int storeId;
    /**
     * Last page that produced new records; load-more requests the next one without changing this
     * value.
     */
    int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvBarName)
    TextView tvBarName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.ivShowImg)
    ImageView ivShowImg;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.rlCenter)
    ConstraintLayout rlCenter;
    /**
     * Whether the pickup code is shown in full; toggled by ivShowImg.
     */
    boolean isShow = false;
    /**
     * Latest pickup code, kept so toggling can redraw it without a new request.
     */
    String code = "";
    PersonWineAdapter chooseWineAdapter;
    /**
     * Rebuilt on every list result as fullList followed by halfList; this is what the adapter
     * displays.
     */
    List<WineDetailBean> allList = new ArrayList<>();
    /**
     * Records of item type 1, with a header at index 0 once the section has records; kept across
     * load-more results so new rows join their section.
     */
    List<WineDetailBean> fullList = new ArrayList<>();
    /**
     * Records of item type 2, kept and headed the same way as fullList.
     */
    List<WineDetailBean> halfList = new ArrayList<>();


    /**
     * Starts the screen, passing the store id and display name as extras.
     */
    public static void startMyJiuDetailActivity(Context context, int id, String name) {
        Intent intent = new Intent(context, MyJiuDetailActivity.class);
        intent.putExtra("storeId", id);
        intent.putExtra("storeName", name);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .titleBar(rlTitle)
                .init();
        storeId = getIntent().getIntExtra("storeId", 0);
        tvBarName.setText(getIntent().getStringExtra("storeName"));
        mPresenter.refreshCode(storeId);
        initRcy();
    }

    private void initRcy() {
        mPresenter.getList(storeId, page, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is left alone here; onSucceedList advances it only when the result brings
                // unseen records, so a failed or empty load-more retries the same page.
                mPresenter.getList(storeId, page + 1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getList(storeId, page, false);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        chooseWineAdapter = new PersonWineAdapter(null);
        recyclerView.setAdapter(chooseWineAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_jiudetail;
    }

    @Override
    public void onSucceedCode(String code) {
        this.code = code;
        // Masked as six asterisks unless isShow is set.
        tvCode.setText(MessageFormat.format("取酒码：{0}", isShow ? code : "******"));
    }

    @Override
    public void onError(int code, String message) {
        PublicMethod.showMessage(mContext, message);
    }

    @Override
    public void onSucceedList(List<WineDetailBean> list, boolean isRefresh) {
        allList = new ArrayList<>();
        if (isRefresh) {
            // Append path: a result that is already fully present in the adapter, such as an empty
            // page, changes nothing.
            if (!chooseWineAdapter.getData().containsAll(list)) {
                page++;
                for (int i = 0; i < list.size(); i++) {
                    // Records of any type other than 1 or 2 are dropped.
                    if (list.get(i).getItemType() == 1) {
                        // A header is added only when its section is first filled, so it stays on
                        // top. Example: unopened a, b and opened c give [unopened header, a, b,
                        // opened header, c]; a later unopened d lands after b, before the opened
                        // section.
                        if (fullList.isEmpty()) {
                            fullList.add(new WineDetailBean("未开封的酒"));
                        }
                        fullList.add(list.get(i));
                    }
                    if (list.get(i).getItemType() == 2) {
                        if (halfList.isEmpty()) {
                            halfList.add(new WineDetailBean("已开封的酒"));
                        }
                        halfList.add(list.get(i));
                    }
                }
                allList.addAll(fullList);
                allList.addAll(halfList);
                chooseWineAdapter.setNewData(allList);
            }
        } else {
            // Replace path: both sections start afresh, and each header is inserted only if its
            // section has records.
            fullList = new ArrayList<>();
            halfList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getItemType() == 1) {
                    fullList.add(list.get(i));
                }
                if (list.get(i).getItemType() == 2) {
                    halfList.add(list.get(i));
                }
            }
            if (fullList.size() != 0) {
                fullList.add(0, new WineDetailBean("未开封的酒"));
            }
            if (halfList.size() != 0) {
                halfList.add(0, new WineDetailBean("已开封的酒"));
            }

            allList.addAll(fullList);
            allList.addAll(halfList);
            chooseWineAdapter.setNewData(allList);
        }
    }

    @Override
    public void onBaseCompleted() {
        // Both indicators are finished because either listener may have started the request.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh(300);
    }


    @OnClick({R.id.ivBack, R.id.ivShowImg, R.id.ivMore, R.id.tvRefresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivShowImg:
                isShow = !isShow;
                ivShowImg.setImageResource(isShow ? R.mipmap.icon_showpassword : R.mipmap.icon_hidden);
                // Redraws the stored code with the new visibility without asking for it again.
                tvCode.setText(MessageFormat.format("取酒码：{0}", isShow ? code : "******"));
                break;
            case R.id.tvRefresh:
                mPresenter.refreshCode(storeId);
                break;
            case R.id.ivMore:
                MyJiuMoreActivity.startMyJiuMoreActivity(mContext, storeId);
                break;
        }
    }
}
