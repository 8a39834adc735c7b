/*
 * Lists advisers in a two-column staggered grid, below a search box and a drop-down menu with a
 * sex filter and a sort order. Each change to the search text, the filter or the sort order stores
 * the new value in a field and calls refreshLayout.autoRefresh. Its onRefresh resets page to 1 and
 * asks MoreAdviserListPresenter for that page using the current sortType, sex and searchWord,
 * while load-more asks for page + 1. Results arrive in onSuccsess, and onBaseCompleted stops the
 * loading animations. Search text is shared with other pages through SearchBarEvent on EventBus.
 */
package com.lanrotix.jojo.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ActivityTypeAdapter;
import com.lanrotix.jojo.adapter.MoreAdviserListAdapter;
import com.lanrotix.jojo.bean.enumbean.SearchEnum;
import com.lanrotix.jojo.bean.enumbean.SexEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.ChooseAddressEvent;
import com.lanrotix.jojo.bean.event.NetWorkChangeEvent;
import com.lanrotix.jojo.bean.event.SearchBarEvent;
import com.lanrotix.jojo.bean.response.ActivityTypeBean;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.ui.activity.msg.adviser.AdviserCenterActivity;
import com.lanrotix.jojo.ui.activity.store.adviser.MoreAdviserListActivity;
import com.lanrotix.jojo.ui.activity.store.adviser.MoreAdviserListContract;
import com.lanrotix.jojo.ui.activity.store.adviser.MoreAdviserListPresenter;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.widget.DropDownMenu;
import com.lanrotix.jojo.widget.decoration.StaggeredDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeAdviser extends BaseFragment<MoreAdviserListPresenter> implements MoreAdviserListContract.View {
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.input_search)
    AutoCompleteTextView inputSearch;
    /**
     * Trimmed search text, sent with every list request; it starts empty.
     */
    String searchWord = "";
    RecyclerView typeRecyclerView;
    RecyclerView recyclerView;
    MoreAdviserListAdapter moreAdviserListAdapter;
    RecyclerView rcySex;
    SmartRefreshLayout refreshLayout;
    /**
     * Tab titles, in the same order as popupViews: the first tab opens the sex list and the second
     * opens the sort list.
     */
    String[] headers = new String[]{"不限性别", "接单优先"};
    List<View> popupViews = new ArrayList<>();
    List<ActivityTypeBean> activityTypeBeanList = new ArrayList<>();
    List<ActivityTypeBean> activitySexBeanList = new ArrayList<>();
    ActivityTypeAdapter myMsgAdapter;
    ActivityTypeAdapter mySexAdapter;
    /**
     * Starts at 1, the id of the first sort option added in initTypeRcy, and is cast to int for
     * each request.
     */
    long sortType = 1L;
    /**
     * The last page added to the list, starting at 1; onRefresh resets it and onSuccsess advances
     * it.
     */
    int page = 1;
    /**
     * Starts empty, the same remark that the first sex option carries.
     */
    String sex = "";

    // Set when the search text is changed by another page's search, so the watcher does not re-post it
    boolean isOtherSearch;

    /**
     * Opens MoreAdviserListActivity from any Context and does not touch this fragment's state.
     */
    public static void startActivityMoreAdviserListActivity(Context context) {
        Intent starter = new Intent(context, MoreAdviserListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        // Must run first, because it creates refreshLayout, which both search listeners below
        // call.
        initDropView();
        inputSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchWord = inputSearch.getText().toString().trim();
                refreshLayout.autoRefresh();
                // Tagged ADVISER so that this fragment's own onMessageEvent ignores it while other
                // pages pick up the text.
                EventBus.getDefault().post(new SearchBarEvent(searchWord, SearchEnum.ADVISER));
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that onMessageEvent sets for another page's search arrives here with the
                // flag set; the flag is cleared and nothing is refreshed or posted, because
                // onMessageEvent runs its own refresh.
                if (isOtherSearch) {
                    isOtherSearch = false;
                    return;
                }
                searchWord = inputSearch.getText().toString().trim();
                refreshLayout.autoRefresh();
                EventBus.getDefault().post(new SearchBarEvent(searchWord, SearchEnum.ADVISER));
            }
        });
    }

    private void initDropView() {
        View typeView = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);
        rcySex = typeView.findViewById(R.id.typeRecyclerView);
        initSexRcy();
        View sexView = LayoutInflater.from(mContext).inflate(R.layout.drop_type, null);
        typeRecyclerView = sexView.findViewById(R.id.typeRecyclerView);
        initTypeRcy();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.drop_advlist_contentview, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        initRecycleView();

        // The order must match headers: typeView, which holds rcySex, goes under the first tab,
        // and sexView, which holds typeRecyclerView, goes under the second.
        popupViews.add(typeView);
        popupViews.add(sexView);
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

    }

    private void initTypeRcy() {
        activityTypeBeanList.add(new ActivityTypeBean(1, "接单优先"));
        activityTypeBeanList.add(new ActivityTypeBean(2, "评分优先"));
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        myMsgAdapter = new ActivityTypeAdapter(R.layout.item_activity_type, activityTypeBeanList, 1);
        typeRecyclerView.setAdapter(myMsgAdapter);
        // Marks only the tapped option as selected, shows its name on the tab and refreshes with
        // its id; for example, tapping the second option sets sortType to 2.
        myMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < activityTypeBeanList.size(); i++) {
                activityTypeBeanList.get(i).setSelect(i == position);
            }
            myMsgAdapter.notifyDataSetChanged();
            mDropDownMenu.setTabText(activityTypeBeanList.get(position).getCategoryName());
            mDropDownMenu.closeMenu();
            sortType = activityTypeBeanList.get(position).getCategoryId();
            refreshLayout.autoRefresh();
        });
    }


    private void initSexRcy() {
        // The third argument is the remark copied into sex when the option is tapped: empty for
        // the first option and the SexEnum type for the other two.
        activitySexBeanList.add(new ActivityTypeBean(1, "不限性别", ""));
        activitySexBeanList.add(new ActivityTypeBean(2, SexEnum.boy.getInfo(), SexEnum.boy.getType()));
        activitySexBeanList.add(new ActivityTypeBean(3, SexEnum.girl.getInfo(), SexEnum.girl.getType()));

        rcySex.setLayoutManager(new LinearLayoutManager(mContext));
        rcySex.setHasFixedSize(true);
        mySexAdapter = new ActivityTypeAdapter(R.layout.item_activity_type, activitySexBeanList, 1);
        rcySex.setAdapter(mySexAdapter);
        mySexAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < activitySexBeanList.size(); i++) {
                activitySexBeanList.get(i).setSelect(i == position);
            }
            mySexAdapter.notifyDataSetChanged();
            mDropDownMenu.setTabText(activitySexBeanList.get(position).getCategoryName());
            mDropDownMenu.closeMenu();
            // Tapping the first option sets sex back to the empty value it started with.
            sex = activitySexBeanList.get(position).getRemark();
            refreshLayout.autoRefresh();
        });

    }

    private void initRecycleView() {
        // Two vertical columns; GAP_HANDLING_NONE, set below, keeps the grid from moving items
        // between spans to fill gaps.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.getLayoutParams();
        moreAdviserListAdapter = new MoreAdviserListAdapter(R.layout.item_more_adviser, null);
        StaggeredDividerItemDecoration decoration = new StaggeredDividerItemDecoration(mContext, DeviceUtil.dp2px(mContext, 5.0F));
        decoration.setBottommode(2);
        recyclerView.addItemDecoration(decoration);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        moreAdviserListAdapter.setOnItemClickListener((adapter, view, position) -> AdviserCenterActivity.startAdviserCenterActivity(mContext, moreAdviserListAdapter.getItem(position).getUserId(), true));
        recyclerView.setAdapter(moreAdviserListAdapter);
        // The first page is requested directly at setup, before the refresh listener is attached.
        mPresenter.getAdvisetList(page, (int) sortType, sex, searchWord, true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                // The next page is requested, and onSuccsess advances page if something new came.
                mPresenter.getAdvisetList(page + 1, (int) sortType, sex, searchWord, false);

            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                // Resetting page before the request makes load-more count from the first page
                // again.
                page = 1;
                // Scrolls to the top so the replaced data is shown from its start.
                recyclerView.scrollToPosition(0);
                mPresenter.getAdvisetList(page, (int) sortType, sex, searchWord, false);

            }

        });


    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof NetWorkChangeEvent) {
            // Only a regained connection refreshes the list; losing the connection leaves it as it
            // is.
            NetWorkChangeEvent netWorkChangeEvent = (NetWorkChangeEvent) event;
            if (netWorkChangeEvent.isHasNetwork()) {
                refreshLayout.autoRefresh();
            }
        } else if (event instanceof ChooseAddressEvent) {
            refreshLayout.autoRefresh();
        } else if (event instanceof SearchBarEvent) {
            SearchBarEvent searchBarEvent = (SearchBarEvent) event;
            // Events tagged ADVISER come from this fragment's own search box, which has already
            // called autoRefresh, so handling them would refresh a second time.
            if (searchBarEvent.getType() == SearchEnum.ADVISER) {
                return;
            }
            // Set before setText so that afterTextChanged skips re-posting. For example, text from
            // another page's search sets the flag, setText fires the watcher, the watcher clears
            // the flag and returns, and the refresh below runs once.
            isOtherSearch = true;
            searchWord = searchBarEvent.getSearchText();
            inputSearch.setText(searchWord);
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onSuccsess(List<AdviserListBean> list, boolean loadMore) {
        if (loadMore) {
            // A page that repeats already loaded items means the end was reached
            // Leaving page as it is makes the next load-more ask for the same page again. An
            // empty list also counts, because every list contains all of an empty one.
            if (!moreAdviserListAdapter.getData().containsAll(list)) {
                // containsAll compares items with AdviserListBean.equals, so whether a repeated
                // page is detected depends on how that class compares items.
                page++;
                moreAdviserListAdapter.addData(list);

            }
        } else {
            // A refresh result replaces the whole list, even when it is empty.
            moreAdviserListAdapter.setNewData(list);

        }
    }

    @Override
    public void onBaseCompleted() {
        refreshLayout.finishLoadMore();
        // The refresh ends after a 300 ms delay and load-more ends at once.
        refreshLayout.finishRefresh(300);
        // The empty view is set up as a no-search-results message after every request, so it
        // appears whenever the list ends up empty.
        tvShowTitle.setText("搜索无结果");
        ivPic.setImageResource(R.mipmap.img_empty_search);
        moreAdviserListAdapter.setEmptyView(noNet);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_adviser;
    }
}
