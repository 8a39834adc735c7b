/*
 * Shows the signed-in user's header, an income and team-size summary, and a paged, searchable list
 * of team members split into two tabs. initData reads the stored AppLoginInfo, fills in the avatar
 * and name, asks the presenter for the summary, and then builds the list in initRcy. The presenter
 * answers through onGetInfo, onSucceedList and onBaseCompleted. page, curFunType, curFunTypeName,
 * searchWord and selfUserId are shared by every list request, whether it comes from a tab switch,
 * a refresh, a load-more or a search. If no login info is stored, initData returns before any
 * request is made or the list is built.
 */
package com.lanrotix.jojo.ui.activity.fun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.TeamFunListItemAdapter;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.bean.response.TeamFunListBean;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;
import com.lzy.ninegrid.ImageInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 团队列表页面
 */
public class TeamFunActivity extends BaseActivity<TeamFunPresenter> implements TeamFunContract.View {
    /**
     * Created in initRcy; its funType is set to match curFunType on every tab switch, and
     * onSucceedList merges results into it.
     */
    TeamFunListItemAdapter teamFunListItemAdapter;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_left)
    TextView mTxtLeft;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.txt_right)
    TextView mTxtRight;
    @BindView(R.id.img_right)
    ImageView mImgRight;
    @BindView(R.id.rlHead)
    RelativeLayout mRlHead;
    @BindView(R.id.ivHead)
    ImageView mIvHead;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvId)
    TextView mTvId;
    @BindView(R.id.tv_level2)
    TextView mTvLevel2;
    @BindView(R.id.toolbar)
    ConstraintLayout mToolbar;
    @BindView(R.id.textView1)
    TextView mTextView1;
    @BindView(R.id.textView2)
    TextView mTextView2;
    @BindView(R.id.textView3)
    TextView mTextView3;
    @BindView(R.id.todayIncomeText)
    TextView mTodayIncomeText;
    @BindView(R.id.monthIncomeText)
    TextView mMonthIncomeText;
    @BindView(R.id.lastMonthIncome)
    TextView mLastMonthIncome;
    @BindView(R.id.total_commission)
    LinearLayout mTotalCommission;
    @BindView(R.id.fun0_num)
    TextView mFun0Num;
    @BindView(R.id.fun0_title)
    TextView mFun0Title;
    @BindView(R.id.conFun0)
    ConstraintLayout mConFun0;
    @BindView(R.id.fun1_num2)
    TextView mFun1Num2;
    @BindView(R.id.fun1_title2)
    TextView mFun1Title2;
    @BindView(R.id.conFun1)
    ConstraintLayout mConFun1;
    @BindView(R.id.constraintLayout)
    ConstraintLayout mConstraintLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btnSearch)
    Button mBtnSearch;
    @BindView(R.id.input_search)
    AutoCompleteTextView inputSearch;
    @BindView(R.id.conSearch)
    ConstraintLayout mConSearch;
    @BindView(R.id.btnFun0)
    Button mBtnFun0;
    @BindView(R.id.btnFun1)
    Button mBtnFun1;

    /**
     * Stays null until the first keyboard search action; after that it is sent with tab switches,
     * refreshes and load-mores, while the very first request in initRcy sends "" instead.
     */
    String searchWord;

    /**
     * Read by refreshConView for styling and by onViewClicked, which ignores a click on the tab
     * that is already selected.
     */
    int curFunType = 0;//0:一级  1:二级
    /**
     * The level string sent with every list request, kept in step with curFunType: 0 pairs with
     * "first" and 1 with "scend".
     */
    String curFunTypeName = "first";
    /**
     * The last page merged into the list. Refresh, search and tab switch reset it to 1; load-more
     * asks for page + 1, and onSucceedList advances it only if rows were appended, e.g. page 1
     * becomes 2 after a load-more returns new rows.
     */
    int page = 1;
    /**
     * Stays 0 if initData returns early; otherwise it is sent both as the summary ids and as funId
     * on every list request.
     */
    int selfUserId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_fun;
    }

    @Override
    protected void initData() {
        mTvTitle.setText("团队列表");
        mImgBack.setVisibility(View.VISIBLE);
        mImgBack.setOnClickListener(v -> TeamFunActivity.this.onBackPressed());
        mRlHead.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

        //获取个人信息数据显示
        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        // Without login info, nothing below runs: no avatar, no summary request, no search
        // listener and no list setup.
        if (appLoginInfo == null) return;
        // The logo field is turned into an image list, and only the first entry's thumbnail is
        // shown as the round avatar.
        List<ImageInfo> imageInfos = PublicMethod.getImageListForImages(appLoginInfo.getUserInfo().getUrlLogo());
        if (ImageManager.getImageLoader() != null) {
            ImageManager.getImageLoader().loadRoundImage(mContext, imageInfos.get(0).getThumbnailUrl(), mIvHead);
        }
        mTvName.setText(appLoginInfo.getUserInfo().getNickname());
        // Integer.parseInt throws NumberFormatException if the stored user id is not a plain
        // integer.
        selfUserId = Integer.parseInt(appLoginInfo.getUserInfo().getUserId());
        // The own id fills both parameters; the answer comes back through onGetInfo.
        mPresenter.getRecommendFunsInfo(selfUserId, selfUserId);
        //刷新切换状态与样式
        refreshConView();

        // Returning false leaves the keyboard's default handling of the action in place; only the
        // search action starts a reload from page 1 with the trimmed text.
        inputSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty input yields "", which is then sent as the search word.
                searchWord = inputSearch.getText().toString().trim();
                page = 1;
                // autoRefresh triggers the refresh listener set in initRcy, which requests page 1
                // with the new searchWord.
                mRefreshLayout.autoRefresh();
            }
            return false;
        });
        // Called last, so selfUserId is already parsed when the first list request is sent.
        initRcy();

    }

    /**
     * 启动活动
     */
    public static void startTeamFunActivity(Context context) {
        // No extras are passed; the screen takes everything from the stored login info.
        Intent intent = new Intent(context, TeamFunActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onError(int code, String errorMsg) {

    }

    @Override
    public void onBaseCompleted() {
        // Both indicators are stopped whichever one was running; the refresh one closes after a
        // 300 ms delay.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh(300);
    }

    @Override
    public void onGetInfo(JSONObject jsonObject) {
        // Each value is read by key; fastjson's getString gives null for a missing key, which
        // string concatenation shows as "null" after the prefix.
        mTvId.setText("加入时间：" + jsonObject.getString("createTime"));
        mTodayIncomeText.setText("￥" + jsonObject.getString("today"));
        mMonthIncomeText.setText("￥" + jsonObject.getString("month"));
        mLastMonthIncome.setText("￥" + jsonObject.getString("lastmonth"));
        // These counts sit on the two tab buttons, first level and then second level.
        mFun0Num.setText(jsonObject.getString("firstFansCnt"));
        mFun1Num2.setText(jsonObject.getString("scendFansCnt"));
    }

    @Override
    public void onSucceedList(List<TeamFunListBean> list, boolean isLoadMore) {
        if (isLoadMore) {
            //重复数据不追加，页码不变
            if (!teamFunListItemAdapter.getData().containsAll(list)) {
                page++;
                teamFunListItemAdapter.addData(list);
            }
        } else {
            // A first load or a refresh replaces every row instead of appending.
            teamFunListItemAdapter.setNewData(list);
        }
        teamFunListItemAdapter.notifyDataSetChanged();
        // The empty-state text and view are set after every result, so they appear whenever the
        // adapter ends up with no rows.
        tvShowTitle.setText("暂无数据");
        teamFunListItemAdapter.setEmptyView(noNet);
    }

    @OnClick({R.id.btnFun0, R.id.btnFun1})
    public void onViewClicked(View view) {
        // Each branch runs only on an actual tab change, so a repeated click on the current tab
        // does not reload.
        switch (view.getId()) {
            case R.id.btnFun0:
                if (curFunType != 0) {
                    // Page and tab state are reset first, because refreshConView, the adapter's
                    // funType and the request all read them.
                    page = 1;
                    curFunType = 0;
                    curFunTypeName = "first";
                    refreshConView();
                    teamFunListItemAdapter.funType = 0;
                    // The old tab's rows are dropped and the view is notified at once.
                    teamFunListItemAdapter.getData().clear();
                    teamFunListItemAdapter.notifyDataSetChanged();
                    // A tab switch asks for page 1 with the current searchWord, as later refresh
                    // and load-more do.
                    mPresenter.getFunlist(page, C.SIZE, curFunTypeName, 0, selfUserId, searchWord);
                }
                break;
            case R.id.btnFun1:
                // Same steps as the first tab, but with type 1 and the level string "scend".
                if (curFunType != 1) {
                    page = 1;
                    curFunType = 1;
                    curFunTypeName = "scend";
                    refreshConView();
                    teamFunListItemAdapter.funType = 1;
                    teamFunListItemAdapter.getData().clear();
                    teamFunListItemAdapter.notifyDataSetChanged();
                    mPresenter.getFunlist(page, C.SIZE, curFunTypeName, 0, selfUserId, searchWord);

                }
                break;
        }
    }

    //刷新状态与按钮样式
    private void refreshConView() {
        // The selected tab gets the img_fun_0 background and white text, and the other tab gets
        // img_fun_1 and color_654b8e. Both branches set all six views, so no styling carries over
        // from the previous tab.
        if (curFunType == 0) {
            mBtnFun0.setBackgroundResource(R.mipmap.img_fun_0);
            mFun0Title.setTextColor(getResources().getColor(R.color.color_white));
            mFun0Num.setTextColor(getResources().getColor(R.color.color_white));
            mBtnFun1.setBackgroundResource(R.mipmap.img_fun_1);
            mFun1Title2.setTextColor(getResources().getColor(R.color.color_654b8e));
            mFun1Num2.setTextColor(getResources().getColor(R.color.color_654b8e));
        } else {
            mBtnFun1.setBackgroundResource(R.mipmap.img_fun_0);
            mFun1Title2.setTextColor(getResources().getColor(R.color.color_white));
            mFun1Num2.setTextColor(getResources().getColor(R.color.color_white));
            mBtnFun0.setBackgroundResource(R.mipmap.img_fun_1);
            mFun0Title.setTextColor(getResources().getColor(R.color.color_654b8e));
            mFun0Num.setTextColor(getResources().getColor(R.color.color_654b8e));
        }
    }

    private void initRcy() {
        // The first request always asks for page 1 of the first level with an empty search word.
        mPresenter.getFunlist(page, C.SIZE, curFunTypeName, 0, selfUserId, "");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        teamFunListItemAdapter = new TeamFunListItemAdapter(R.layout.item_teamfun_list);
        mRecyclerView.setAdapter(teamFunListItemAdapter);

        //点击事件监听
        teamFunListItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                    TeamFunListBean item = (TeamFunListBean) adapter.getData().get(position);
                    int parseInt = Integer.parseInt(item.getUserId());
                    String isLevel1 = item.getIsLevel1();
                    TeamFunInfoActivity.startTeamFunActivity(mContext, parseInt, isLevel1);

                }
        );
        //子项控件点击事件监听
        teamFunListItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });
        //上拉、下拉监听
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                // The next page is requested; onSucceedList advances page unless the page brings
                // nothing new.
                mPresenter.getFunlist(page + 1, C.SIZE, curFunTypeName, 0, selfUserId, searchWord);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from page 1 and keeps the current tab and search
                // word.
                page = 1;
                mPresenter.getFunlist(page, C.SIZE, curFunTypeName, 0, selfUserId, searchWord);
            }
        });

    }


}
