/*
 * Shows a two-column, paged list of advisers under a drop-down menu with two filter tabs, one for
 * sex and one for sort order. initData builds the menu, and each tab's list is filled with fixed
 * ActivityTypeBean entries. Picking an entry updates the shared sortType or sex field and starts a
 * refresh. The refresh and load-more callbacks pass page, sortType and sex to the presenter. The
 * presenter answers through onSuccsess and then onBaseCompleted, and onSuccsess replaces or
 * appends the adapter data and is the only place that advances page.
 */
package com.lanrotix.jojo.ui.activity.store.adviser;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ActivityTypeAdapter;
import com.lanrotix.jojo.adapter.MoreAdviserListAdapter;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.ui.activity.msg.adviser.AdviserCenterActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MoreAdviserListActivity extends BaseActivity<MoreAdviserListPresenter> implements MoreAdviserListContract.View {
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
    /**
     * Tab labels, in the same order as popupViews: index 0 is the sex list and index 1 the sort
     * list.
     */
    String[] headers = {"不限性别", "接单优先"};

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    List<View> popupViews = new ArrayList<>();
    List<ActivityTypeBean> activityTypeBeanList = new ArrayList<>();
    List<ActivityTypeBean> activitySexBeanList = new ArrayList<>();
    MoreAdviserListAdapter moreAdviserListAdapter;


    RecyclerView rcySex;
    RecyclerView typeRecyclerView;
    ActivityTypeAdapter myMsgAdapter, mySexAdapter;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * Current filter state read by every list request. sortType is the selected sort entry's
     * category id (1 or 2), page is the last page loaded, and sex is the selected entry's remark,
     * where empty means no sex filter.
     */
    long sortType = 1;
    int page = 1;
    String sex = "";

    /**
     * Needs no extras, because every filter starts from its field default.
     */
    public static void startActivityMoreAdviserListActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, MoreAdviserListActivity.class));
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("接待人员");
        initDropView();

    }


    /**
     * Both filter lists are built before their views go into popupViews. The content view is built
     * last, and building it also sends the first request.
     */
    private void initDropView() {
        View sexView = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);
        rcySex = (RecyclerView) sexView.findViewById(R.id.typeRecyclerView);
        initSexRcy();
        View typeView = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);
        typeRecyclerView = (RecyclerView) typeView.findViewById(R.id.typeRecyclerView);
        initTypeRcy();
        // recycleview
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.drop_10_contentview, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refreshLayout);
        initRecycleView();
        // Added sex first and then sort, to match the order of headers.
        popupViews.add(sexView);
        popupViews.add(typeView);
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }


    private void initTypeRcy() {
        // Category ids double as the orderBy value sent to the server, so entry 1 also matches the
        // initial sortType.
        activityTypeBeanList.add(new ActivityTypeBean(1, "接单优先"));
        activityTypeBeanList.add(new ActivityTypeBean(2, "评分优先"));
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        typeRecyclerView.setHasFixedSize(true);
        myMsgAdapter = new ActivityTypeAdapter(R.layout.item_activity_type, activityTypeBeanList, 1);
        typeRecyclerView.setAdapter(myMsgAdapter);
        // Marks only the tapped entry as selected, shows its name on the open tab, closes the menu
        // and stores its id in sortType. autoRefresh then runs onRefresh, which restarts at page 1
        // with the new order.
        myMsgAdapter.setOnItemClickListener((adapter, view, i) -> {
            for (int j = 0; j < activityTypeBeanList.size(); j++) {
                activityTypeBeanList.get(j).setSelect(j == i);
            }
            myMsgAdapter.notifyDataSetChanged();
            mDropDownMenu.setTabText(activityTypeBeanList.get(i).getCategoryName());
            mDropDownMenu.closeMenu();
            sortType = activityTypeBeanList.get(i).getCategoryId();
            refreshLayout.autoRefresh();
        });
    }

    private void initSexRcy() {
        // The remark is what goes into sex. The first entry's empty remark makes the presenter
        // leave the sex parameter out, and the other two use the SexEnum type values.
        activitySexBeanList.add(new ActivityTypeBean(1, "不限性别", ""));
        activitySexBeanList.add(new ActivityTypeBean(2, SexEnum.boy.getInfo(), SexEnum.boy.getType()));
        activitySexBeanList.add(new ActivityTypeBean(3, SexEnum.girl.getInfo(), SexEnum.girl.getType()));
        rcySex.setLayoutManager(new LinearLayoutManager(mContext));
        rcySex.setHasFixedSize(true);
        mySexAdapter = new ActivityTypeAdapter(R.layout.item_activity_type, activitySexBeanList, 1);
        rcySex.setAdapter(mySexAdapter);
        // Same flow as the sort list, except the stored value is the remark. For example, tapping
        // index 0 sets sex to "" and reloads without a sex filter.
        mySexAdapter.setOnItemClickListener((adapter, view, i) -> {
            for (int j = 0; j < activitySexBeanList.size(); j++) {
                activitySexBeanList.get(j).setSelect(j == i);
            }
            mySexAdapter.notifyDataSetChanged();
            mDropDownMenu.setTabText(activitySexBeanList.get(i).getCategoryName());
            mDropDownMenu.closeMenu();
            sex = activitySexBeanList.get(i).getRemark();
            refreshLayout.autoRefresh();
        });
    }


    private void initRecycleView() {
        // Two columns, with a 10dp divider in both directions coloured color_140827.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new Api20ItemDivider(ContextCompat.getColor(mContext, R.color.color_140827), DeviceUtil.dp2px(mContext, 10), DeviceUtil.dp2px(mContext,10)));
        // Starts with no data, and the first onSuccsess call fills it through setNewData.
        moreAdviserListAdapter = new MoreAdviserListAdapter(R.layout.item_more_adviser, null);
        // Opens the tapped adviser's center screen by their user id.
        moreAdviserListAdapter.setOnItemClickListener((adapter, view, position) -> {
            AdviserCenterActivity.startAdviserCenterActivity(mContext,moreAdviserListAdapter.getItem(position).getUserId(),true);
        });
        recyclerView.setAdapter(moreAdviserListAdapter);
        // First load asks for page 1 with the default filters and a loading indicator. Because the
        // page index is 1, the presenter reports it as a fresh list and not a load-more.
        mPresenter.getAdvisetList(page, (int) sortType, sex, "", true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                // The next page is requested; onSuccsess advances page unless the page adds
                // nothing new.
                mPresenter.getAdvisetList(page + 1, (int) sortType, sex, "", false);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                // Resetting page before the request makes later load-more calls count again from
                // the first page.
                page = 1;
                mPresenter.getAdvisetList(page, (int) sortType, sex, "", false);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_package;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onSuccsess(List<AdviserListBean> list, boolean isLoadMore) {
        // isLoadMore is true for any page index other than 1, as set by the presenter.
        if (isLoadMore) {
            // An empty page also passes containsAll, so page stays and the next load-more
            // asks for the same page.
            if (!moreAdviserListAdapter.getData().containsAll(list)) {
                page++;
                moreAdviserListAdapter.addData(list);
            }
        } else
            moreAdviserListAdapter.setNewData(list);
    }

    /**
     * Runs after every response, success or error, so both indicators stop here, and the 300 ms
     * delay applies only to the refresh header. The empty-state text and image are set each time,
     * and noNet becomes the adapter's empty view, which the adapter shows when it holds no items.
     */
    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh(300);
        tvShowTitle.setText("搜索无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        moreAdviserListAdapter.setEmptyView(noNet);
    }
}
