/*
 * Shows one team member's profile, earnings and order figures above a paged, searchable list of
 * that member's team, using TeamFunPresenter for the data. initData reads the member id and level
 * flag from the launching Intent and the signed-in user's id from stored login info. It then asks
 * for the profile and wires the search box, and initRcy asks for page 1 and installs the refresh
 * and load-more handlers. Profile replies arrive in onGetInfo and list pages in onSucceedList,
 * while onBaseCompleted runs after every list reply or failure to stop the spinners and set the
 * empty view. The page and searchWord fields are shared by the search, refresh and load-more
 * paths.
 */
package com.lanrotix.jojo.ui.activity.fun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.alibaba.fastjson.JSONObject;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.TeamFunInfoListAdapter;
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
 * 会员详情
 */
public class TeamFunInfoActivity extends BaseActivity<TeamFunPresenter> implements TeamFunContract.View {


    /**
     * One-based page of the team list. Refresh and search set it back to 1, load-more requests the
     * next page, and onSucceedList raises it when a page brings something new.
     */
    int page = 1;
    @BindView(R.id.headCon)
    LinearLayout mHeadCon;
    @BindView(R.id.ivHead)
    ImageView mIvHead;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvId)
    TextView mTvId;
    @BindView(R.id.tv_level2)
    TextView mTvLevel2;

    /**
     * Id of the signed-in user, parsed from stored login info in initData; stays 0 when no login
     * info is stored.
     */
    int selfUserId = 0;
    /**
     * Id of the member being shown, from the "userId" Intent extra; defaults to 0 when the extra
     * is absent.
     */
    int funUserId = 0;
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
    @BindView(R.id.btnSearch)
    Button mBtnSearch;
    @BindView(R.id.input_search)
    AutoCompleteTextView mInputSearch;
    @BindView(R.id.conSearch)
    ConstraintLayout mConSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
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
    @BindView(R.id.firstFunNum)
    TextView mFirstFunNum;
    @BindView(R.id.SecondFunNum)
    TextView mSecondFunNum;
    /**
     * Created in initRcy, which also sets the list's layout manager and attaches the adapter to
     * the RecyclerView.
     */
    TeamFunInfoListAdapter teamFunListItemAdapter;
    /**
     * Only the exact string "true" selects the first-level wording in onGetInfo and
     * onBaseCompleted; any other value gives the second-level wording.
     */
    String isLevel1="false";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_fun_info;
    }


    /**
     * The member id and level flag are read first because the presenter calls and both level
     * checks below use them.
     */
    @Override
    protected void initData() {
        funUserId = getIntent().getIntExtra("userId",0);
        isLevel1=getIntent().getStringExtra("isLevel1");
        mTvTitle.setText("会员详情");
        mImgBack.setVisibility(View.VISIBLE);
        mImgBack.setOnClickListener(v -> onBackPressed());

        mRlHead.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));


        AppLoginInfo appLoginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        // Without stored login info the method stops here: no profile or list request is made, no
        // search listener is set and the list is never set up.
        if (null == appLoginInfo){
          return;
        }
        // The stored user id is a string and is parsed to int for the request parameters.
        selfUserId = Integer.parseInt(appLoginInfo.getUserInfo().getUserId());

        mPresenter.getRecommendFunsInfo(funUserId,selfUserId);

        //搜索监听
        mInputSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a search; the trimmed text becomes
            // searchWord, which later refresh and load-more requests also send.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchWord = mInputSearch.getText().toString().trim();
                page = 1;
                // autoRefresh runs the onRefresh handler set in initRcy, which requests page 1
                // with the new searchWord, so the reply replaces the list.
                mRefreshLayout.autoRefresh();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        initRcy();
    }

    /**
     * 启动
     */
    public static void startTeamFunActivity(Context context, int funId, String isLevel1){
        // The level flag travels as a string extra that the screen compares against "true".
        Intent intent = new Intent(context, TeamFunInfoActivity.class);
        intent.putExtra("userId", funId);
        intent.putExtra("isLevel1",isLevel1);
        context.startActivity(intent);
    }

    /**
     * Keyword from the search box; null until the first search, while the first request in initRcy
     * sends an empty string instead.
     */
    String searchWord;

    /**
     * The presenter calls this after every list reply, success or failure, before any data is
     * delivered.
     */
    @Override
    public void onBaseCompleted() {
        mRefreshLayout.finishLoadMore();
        // Both states are finished because the same callback follows refresh and load-more replies
        // alike; the refresh one ends after a 300 ms delay.
        mRefreshLayout.finishRefresh(300);


        // The empty-list message says "no data" for a first-level member, otherwise that a
        // second-level member's team list cannot be viewed.
        if(isLevel1.equals("true")){
            tvShowTitle.setText("暂无数据");
        }else{
            tvShowTitle.setText("无法查看二级会员的团队列表");
        }

        // The empty view is set again after every list reply, errors included.
        teamFunListItemAdapter.setEmptyView(noNet);

    }

    /**
     * Fills the header from the profile JSON; the money fields get a ￥ prefix and are shown as the
     * strings the server sent.
     */
    @Override
    public void onGetInfo(JSONObject json) {
        //基础信息
        List<ImageInfo> imageList = PublicMethod.getImageListForImages(json.getString("urlLogo"));
        // urlLogo may hold several images; only the first one's thumbnail is loaded, rounded, into
        // the avatar.
        ImageManager.getImageLoader().loadRoundImage(mContext, imageList.get(0).getThumbnailUrl(), mIvHead);

        String nickName = json.getString("nickName");
        // A null or empty nickname shows the placeholder string resource instead.
        if (TextUtils.isEmpty(nickName)) {
            mTvName.setText(getString(R.string.user_name_is_null));
        } else {
            mTvName.setText(nickName);
        }


        mTvId.setText("加入时间：" + json.getString("createTime"));

        mTodayIncomeText.setText("￥"+json.getString("today"));
        mMonthIncomeText.setText("￥"+json.getString("month"));
        mLastMonthIncome.setText("￥"+json.getString("lastmonth"));

        mFirstFunNum.setText("直属会员："+json.getString("firstFansCnt"));
        // The SecondFunNum view shows the order count, while FirstFunNum shows the direct member
        // count.
        mSecondFunNum.setText("订单数量："+ json.getString("orderCount"));

        // The level badge text and background follow the isLevel1 extra, not anything in the JSON.
        if(isLevel1.equals("true")){
            mTvLevel2.setText("直属会员");
            mTvLevel2.setBackgroundResource(R.drawable.bottom_btn_color_invite);
        }else{
            mTvLevel2.setText("二级会员");
            mTvLevel2.setBackgroundResource(R.drawable.bottom_btn_color_invite2);
        }
    }

    /**
     * Non-success status codes from either request land here and are ignored, so the screen keeps
     * what it already shows.
     */
    @Override
    public void onError(int statusCode, String message) {

    }

    /**
     * The presenter sets more to true for any requested page other than 1, so load-more replies
     * append and page-1 replies replace the list.
     */
    @Override
    public void onSucceedList(List<TeamFunListBean> info, boolean more) {

        //加载更多
        if (more) {
            // If every returned item is already shown, page stays. Example: load-more asks
            // for page 3 and gets only known items, so page stays at 2 and the next load-more asks
            // for 3 again.
            if (!teamFunListItemAdapter.getData().containsAll(info)) {
                page++;
                teamFunListItemAdapter.addData(info);
            }

        } else {
            //刷新
            teamFunListItemAdapter.setNewData(info);
        }

    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    /**
     * 初始化recyclerview
     */
    private void initRcy() {
        // The first page is requested with an empty keyword, whatever searchWord holds.
        mPresenter.getFunlist(page, C.SIZE, "first_detail", funUserId,selfUserId,"");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        teamFunListItemAdapter = new TeamFunInfoListAdapter(R.layout.item_team_fun_info_list);
        mRecyclerView.setAdapter(teamFunListItemAdapter);
        //item点击事件
        teamFunListItemAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        //item子控件点击事件
        teamFunListItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@Nullable RefreshLayout refreshLayout) {
                // Example: with page at 1, load-more requests page 2; if that reply brings new
                // rows page becomes 2 and the next load-more asks for 3.
                mPresenter.getFunlist(page + 1, C.SIZE, "first_detail", funUserId,selfUserId,searchWord);
            }

            @Override
            public void onRefresh(@Nullable RefreshLayout refreshLayout) {
                // Resetting page makes the presenter pass more as false, so the reply replaces the
                // list instead of appending.
                page = 1;
                mPresenter.getFunlist(page, C.SIZE, "first_detail", funUserId,selfUserId,searchWord);
            }
        });
    }


}
