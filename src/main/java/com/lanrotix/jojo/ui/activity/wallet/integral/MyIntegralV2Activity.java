/*
 * Shows the user's points screen: balance, a seven-day sign-in strip centred on today, daily task
 * progress rows, a two-column grid of exchangeable goods, and the exchange record list. initData
 * builds the views, works out the current and previous month, fills the strip and asks the
 * presenter for goods and records. onResume asks for tasks and wallet info each time the screen
 * returns. Presenter results come back through the View callbacks, which fill adapters or mutate
 * the shared sign-in list; onBaseCompleted stops the refresh animations. Pull-to-refresh reloads
 * all four sources and resets goods paging.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.ExchangeAdapter;
import com.lanrotix.jojo.adapter.ExchangeScoreAdapter;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.ExchangeListBean;
import com.lanrotix.jojo.bean.response.GoodsBean;
import com.lanrotix.jojo.bean.response.TaskMainBean;
import com.lanrotix.jojo.ui.activity.active.MoreActivityV3Activity;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.msg.chat.extension.ShareAttachment;
import com.lanrotix.jojo.ui.activity.wallet.IntegralDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.DeviceUtil;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.lanrotix.jojo.util.log.LogUtil;
import com.lanrotix.jojo.util.share.WxShareUtils;
import com.lanrotix.jojo.view.dialog.RxRiLiDialog;
import com.lanrotix.jojo.widget.ItemRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 ***********************************************
 * @描述: 我的积分-
 **********************************************
 */
public class MyIntegralV2Activity extends BaseActivity<MyIntegralV2Presenter> implements MyIntegralV2Contract.View {
    /**
     * month is the current month in 1..12 and lashMonth the one before it, wrapping January back
     * to 12; both are used to turn sign-in day numbers into two-digit month.day labels.
     */
    int month, lashMonth;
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
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iRJiFenDianZan)
    ItemRelativeLayout iRJiFenDianZan;
    @BindView(R.id.iRJiFenPingLun)
    ItemRelativeLayout iRJiFenPingLun;
    @BindView(R.id.iRJiFenFaBu)
    ItemRelativeLayout iRJiFenFaBu;
    @BindView(R.id.iRJiFenFenXiang)
    ItemRelativeLayout iRJiFenFenXiang;
    @BindView(R.id.iRJiFenYaoQing)
    ItemRelativeLayout iRJiFenYaoQing;
    @BindView(R.id.iRJiFenJieDai)
    ItemRelativeLayout iRJiFenJieDai;
    @BindView(R.id.iRJiFenJiuBa)
    ItemRelativeLayout iRJiFenJiuBa;
    @BindView(R.id.iRJiFenBaoMing)
    ItemRelativeLayout iRJiFenBaoMing;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.rcyScore)
    RecyclerView rcyScore;
    @BindView(R.id.rcyQianDao)
    RecyclerView rcyQianDao;
    @BindView(R.id.rcyExchange)
    RecyclerView rcyExchange;
    @BindView(R.id.rlCenter)
    ConstraintLayout rlCenter;
    @BindView(R.id.ivRiLi)
    ImageView ivRiLi;
    @BindView(R.id.rlTask)
    LinearLayout rlTask;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rlExchange)
    ConstraintLayout rlExchange;
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tvDownUp)
    TextView tvDownUp;
    @BindView(R.id.llMore)
    LinearLayout llMore;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.tvIntegralInfo)
    TextView tvIntegralInfo;
    @BindView(R.id.iRJiFenApp)
    ItemRelativeLayout iRJiFenApp;
    //是否展示全部任务
    boolean isShow = false;
    QianDaoAdapter qianDaoAdapter;
    ExchangeAdapter exchangeAdapter;
    ExchangeScoreAdapter mAdapter;
    /**
     * Last task response; it stays null until setDataToView runs, and the calendar button does
     * nothing while it is null.
     */
    TaskMainBean mTaskMainBean;

    private AlertDialog mAlertDialog;
    private Window mDialogWindow;

    /**
     * Launches this screen from any Context with no extras.
     */
    public static void startMyIntegralV2Activity(Context context) {

        Intent in = new Intent(context, MyIntegralV2Activity.class);

        context.startActivity(in);

    }

    /**
     * month and lashMonth are set before any presenter callback can run setDataToView, and initRcy
     * fills the seven-cell list that setDataToView later changes in place.
     */
    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("我的积分");
        txtRight.setText("积分明细");
        txtRight.setVisibility(View.VISIBLE);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .fullScreen(true)
                .titleBar(R.id.toolbar)
                .init();
        initOnClickListener();
        // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3, and lashMonth is then 2.
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        lashMonth = month == 1 ? 12 : month - 1;
        initRcy();
        initRefresh();
        initRcyScore();
    }

    /**
     * Sets up the exchange record list with an underlined "view records" link and an empty view.
     * Tapping a row opens the detail page with that row's order number and position.
     */
    private void initRcyScore() {
        RxTextTool.getBuilder("查看记录").setUnderline().into(tvScore);
        rcyScore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ExchangeScoreAdapter(null);
        rcyScore.setAdapter(mAdapter);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.empty_msg_view1, null);
        TextView emptyTitle = view.findViewById(R.id.tvShowTitle);
        emptyTitle.setText("暂无兑换记录");
        emptyTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_96));
        mAdapter.setEmptyView(view);
        // getItem(position) reads from the adapter's current data, so the order number always
        // matches the row as it is now shown.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> ExchangeDetailActivity.startExchangeDetailActivity(mContext, mAdapter.getItem(position).getOrderNo(), position));

    }

    /**
     * Goods page number: it starts at 1, is reset to 1 on refresh, goes up on load-more, and goes
     * back down in onSuccessGoods when a loaded page adds nothing new.
     */
    int page = 1;

    /**
     * Requests page 1 of goods and the exchange records straight away. Tasks and balance are left
     * to onResume, which runs after this on every start.
     */
    private void initRefresh() {
        mPresenter.getIntegralGoods(page);
        mPresenter.getList();
        // With load-more switched off, the refresh layout calls only onRefresh from this listener.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.getIntegralGoods(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts paging again from page 1 and reloads goods, tasks, balance and
                // records together.
                page = 1;
                mPresenter.getIntegralGoods(page);
                mPresenter.getEveryTask();
                mPresenter.getMyWalletInfo();
                mPresenter.getList();
            }
        });
        // Goods are shown two per row; tapping an item opens its exchange page by the goods id.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rcyExchange.setLayoutManager(manager);
        exchangeAdapter = new ExchangeAdapter(R.layout.item_exchage_list, null);
        rcyExchange.setAdapter(exchangeAdapter);
        exchangeAdapter.setOnItemClickListener((adapter, view, position) -> ExchageGoodsActivity.startExchageGoodsActivity(mContext, exchangeAdapter.getItem(position).getId()));

    }

    /**
     * The seven sign-in cells: index 3 is today, 0 to 2 are the three days before it and 4 to 6
     * the three after. It is built once and later changed in place.
     */
    List<QianDaoBean> list = new ArrayList<>();

    /**
     * A tapped cell calls signIn only when its click flag is set. Of the initial cells, only index
     * 3 (today) has it set.
     */
    private void initRcy() {
        rcyQianDao.setLayoutManager(new GridLayoutManager(mContext, 7));
        qianDaoAdapter = new QianDaoAdapter(R.layout.item_qiandao, null);
        rcyQianDao.setAdapter(qianDaoAdapter);
        qianDaoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (qianDaoAdapter.getData().get(position).isClick()) {
                mPresenter.signIn();
            }
        });
        // Each cell's day offset is i - 3, so i = 0 is three days back and i = 6 three days ahead.
        // If a date lookup throws, the loop stops and the list holds fewer than seven cells.
        for (int i = 0; i < 7; i++) {
            try {
                // Today's label is fixed text, not a date, so setDataToView works out today's date
                // afresh for index 3 instead of reading this label.
                if (i == 3)
                    list.add(new QianDaoBean("今天", R.mipmap.integral_sigh, true));
                else if (i > 3)
                    list.add(new QianDaoBean(PublicMethod.stringForMMDD(PublicMethod.getAssignDate(i - 3)), R.mipmap.integral_future, false));
                else
                    list.add(new QianDaoBean(PublicMethod.stringForMMDD(PublicMethod.getAssignDate(i - 3)), R.mipmap.integral_no, false));
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }

        }
        qianDaoAdapter.setNewData(list);
    }

    /**
     * Wires the action button of each task row. Rows without a target screen show a notice dialog
     * instead.
     */
    private void initOnClickListener() {
        // The like, comment and post rows all open MainActivity with the same argument 1.
        iRJiFenDianZan.getBtnRight().setOnClickListener(view -> MainActivity.startActivity(mContext, 1));
        iRJiFenPingLun.getBtnRight().setOnClickListener(view -> MainActivity.startActivity(mContext, 1));
        iRJiFenFaBu.getBtnRight().setOnClickListener(view -> MainActivity.startActivity(mContext, 1));
        iRJiFenBaoMing.getBtnRight().setOnClickListener(view -> MoreActivityV3Activity.startMoreActivityV3Activity(mContext, 0));
        // Opens the share, then reports a successful share as soon as the share call returns. A
        // success reloads tasks so the share counter moves; an error is ignored.
        iRJiFenFenXiang.getBtnRight().setOnClickListener(view -> {
            WxShareUtils.share(mContext, ShareAttachment.Guess.share, DemoCache.getAccount(), "推荐一个迪圈必备应用，这里有最火最好玩的酒吧聚会！", "");
            JOJOHelper.shareSuccess(true, false, new JOJOHelper.OnRequestListener() {
                @Override
                public void onSuccess(LzyResponse<String> response) {
                    LogUtil.i(this, "xiucai:分享成功");
                    mPresenter.getEveryTask();
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        });
        iRJiFenYaoQing.getBtnRight().setOnClickListener(view -> WxShareUtils.share(mContext, ShareAttachment.Guess.share, DemoCache.getAccount(), "确认过眼神，你是我想邀请的人，赶快加入UKR优客！", ""));
        // Both rows reuse the inherited mBuilder to show the same notice that asks the user to
        // rate a completed order.
        iRJiFenJiuBa.getBtnRight().setOnClickListener(view -> mBuilder.setTitle("确认")
                .setMessage("请去评价您已完成的订单")
                .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss()).create().show());
        iRJiFenJieDai.getBtnRight().setOnClickListener(view -> mBuilder.setTitle("确认")
                .setMessage("请去评价您已完成的订单")
                .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss()).create().show());
    }

    /**
     * Tasks and balance are reloaded each time the screen comes back, so progress made on other
     * screens shows up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getEveryTask();
        mPresenter.getMyWalletInfo();
    }

    // 获取个人我的钱包信息
    @Override
    public void onSuccessInfo(String s) {
        // The balance is read from the "integral" key; if the key is missing, String.valueOf turns
        // the null Integer into the text "null".
        tvIntegral.setText(String.valueOf(JSON.parseObject(s).getInteger("integral")));
    }

    /**
     * Marks today's cell done and turns off its click flag right away, so a second tap cannot call
     * signIn again while the reload is still pending. It then reloads balance and tasks and shows
     * the success dialog.
     */
    @Override
    public void onSuccesssignIn() {
        qianDaoAdapter.getItem(3).setClick(false);
        qianDaoAdapter.getItem(3).setResId(R.mipmap.integral_bigok);
        qianDaoAdapter.notifyItemChanged(3);
        mPresenter.getMyWalletInfo();
        mPresenter.getEveryTask();
        showSignDialog();

    }

    /**
     * The dialog is shown first; then its window gets the custom view, centred gravity, an
     * animation and a width of 75% of the device width (1080 px gives 810 px). Dismissing it tears
     * down the ImmersionBar bound to it.
     */
    private void showSignDialog() {
        mAlertDialog = new AlertDialog.Builder(mContext, R.style.UpdateDialog).create();
        mAlertDialog.setOnDismissListener(dialog -> ImmersionBar.destroy(mContext, mAlertDialog));
        mAlertDialog.show();
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.integral_sign_in, null);
        view.findViewById(R.id.ivCancle).setOnClickListener(view12 -> mAlertDialog.dismiss());
        mDialogWindow = mAlertDialog.getWindow();
        mDialogWindow.setGravity(Gravity.CENTER);
        mDialogWindow.setWindowAnimations(R.style.MYRightDialog);
        mAlertDialog.setContentView(view);
        mDialogWindow.setLayout((int) (DeviceUtil.getDeviceSize(mContext).x * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        ImmersionBar.with(mContext, mAlertDialog).navigationBarColor(R.color.colorMain).init();

    }

    /**
     * If a load-more batch is already fully present, page is stepped back so the next load-more
     * asks for that page again; for example, page 3 returning duplicates sets page to 2. An empty
     * batch also counts, because containsAll on an empty list is true. A non-load-more result
     * replaces the grid.
     */
    @Override
    public void onSuccessGoods(List<GoodsBean> obj, boolean isLoadMore) {
        if (isLoadMore) {
            if (exchangeAdapter.getData().containsAll(obj))
                page--;
            else exchangeAdapter.addData(obj);
        } else {
            exchangeAdapter.setNewData(obj);
        }
    }

    /**
     * Runs after requests finish and stops both refresh and load-more animations after 200 ms.
     */
    @Override
    public void onBaseCompleted() {
        refreshLayout.finishRefresh(200);
        refreshLayout.finishLoadMore(200);
    }

    /**
     * Replaces the record list in full. An empty result shows the "no exchange records" empty view
     * set in initRcyScore.
     */
    @Override
    public void onSuccesss(List<ExchangeListBean> obj) {
        mAdapter.setNewData(obj);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral_v2;
    }


    /**
     * Dispatches the clicks that are bound by view id.
     */
    @OnClick({R.id.img_back, R.id.txt_right, R.id.ivRiLi, R.id.tvIntegralInfo, R.id.tvScore, R.id.tvDownUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_right:
                IntegralDetailActivity.startIntegralDetailActivity(mContext);
                break;
            case R.id.ivRiLi:
                // The calendar needs this month's data from the task response, so a tap before the
                // first load is ignored.
                if (mTaskMainBean == null)
                    return;
                RxRiLiDialog dialog = new RxRiLiDialog(mContext, R.style.cartdialog, mTaskMainBean.getThisMonth());
                Window dialogWindow = dialog.getWindow();
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // The calendar dialog is 85% of the device width (1080 px gives 918 px) with a
                // half-dark dim. The attributes are applied after show().
                lp.width = (int) (DeviceUtil.getDeviceSize(mContext).x * 0.85);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                lp.dimAmount = 0.5f;
                dialogWindow.setAttributes(lp);
                break;
            case R.id.tvIntegralInfo:
                //规则说明
                IntegralInfoActivity.startIntegralInfoActivity(mContext);
                break;
            case R.id.tvDownUp:
                //收起或展开
                isShow = !isShow;
                // Shows or hides the extra task rows and flips the button text and arrow to match.
                llMore.setVisibility(isShow ? View.VISIBLE : View.GONE);
                tvDownUp.setText(isShow ? "收起" : "更多任务");
                tvDownUp.setCompoundDrawablesWithIntrinsicBounds(0, 0, isShow ? R.mipmap.jiantou_up : R.mipmap.jiantou_down, 0);
                break;
            case R.id.tvScore:
                ExchangeScoreActivity.startExchangeScoreActivity(mContext);
                break;

        }
    }

    @Override
    public void onError(int code, String message) {
        PublicMethod.showMessage(mContext, message);
    }

    /**
     * taskList is a JSON string of per-task counts. Each count is shown against its target (praise
     * 10, comment 10, dynamic 1, join 1, share 5) and capped at that target, and a missing key
     * counts as 0. For example, praise 12 shows "10/10" and praise 7 shows "7/10".
     */
    @Override
    public void setDataToView(TaskMainBean taskBean) {
        JSONObject jsonObject = JSON.parseObject(taskBean.getTaskList());
        mTaskMainBean = taskBean;
        iRJiFenDianZan.setBottomString(jsonObject.getInteger("praise") == null ? "已完成：0/10" : jsonObject.getInteger("praise") < 10 ? "已完成：" + jsonObject.getInteger("praise") + "/10" : "已完成：" + "10/10");
        iRJiFenPingLun.setBottomString(jsonObject.getInteger("comment") == null ? "已完成：0/10" : jsonObject.getInteger("comment") < 10 ? "已完成：" + jsonObject.getInteger("comment") + "/10" : "已完成：" + "10/10");
        iRJiFenFaBu.setBottomString(jsonObject.getInteger("dynamic") == null ? "已完成：0/1" : jsonObject.getInteger("dynamic") < 1 ? "已完成：" + jsonObject.getInteger("dynamic") + "/1" : "已完成：1/1");
        iRJiFenBaoMing.setBottomString(jsonObject.getInteger("join") == null ? "已完成：0/1" : jsonObject.getInteger("join") < 1 ? "已完成：" + jsonObject.getInteger("join") + "/1" : "已完成：1/1");
        iRJiFenFenXiang.setBottomString(jsonObject.getInteger("share") == null ? "已完成：0/5" : jsonObject.getInteger("share") < 5 ? "已完成：" + jsonObject.getInteger("share") + "/5" : "已完成：5/5");
        // A task's action button stays visible only while its count is missing or below its
        // target.
        iRJiFenDianZan.setShowRightBtn(jsonObject.getInteger("praise") == null || jsonObject.getInteger("praise") < 10);
        iRJiFenPingLun.setShowRightBtn(jsonObject.getInteger("comment") == null || jsonObject.getInteger("comment") < 10);
        iRJiFenFaBu.setShowRightBtn(jsonObject.getInteger("dynamic") == null || jsonObject.getInteger("dynamic") < 1);
        iRJiFenBaoMing.setShowRightBtn(jsonObject.getInteger("join") == null || jsonObject.getInteger("join") < 1);
        iRJiFenFenXiang.setShowRightBtn(jsonObject.getInteger("share") == null || jsonObject.getInteger("share") < 5);
        // Sign histories are comma-separated day numbers. A null month or an empty string gives an
        // empty array. Each entry goes through Integer.parseInt, so a non-numeric entry throws out
        // of this method.
        String[] monthHistoy1 = taskBean.getLastMonth() == null || TextUtils.isEmpty(taskBean.getLastMonth().getSignHistoy()) ? new String[]{} : taskBean.getLastMonth().getSignHistoy().split(",");
        String[] monthHistoy2 = taskBean.getThisMonth() == null || TextUtils.isEmpty(taskBean.getThisMonth().getSignHistoy()) ? new String[]{} : taskBean.getThisMonth().getSignHistoy().split(",");

        List<String> historyMonth1 = new ArrayList<>();
        List<String> historyMonth2 = new ArrayList<>();
        for (int i = 0; i < monthHistoy1.length; i++) {
            // Each day becomes a two-digit month.day string; with lashMonth 2, the entry "5"
            // becomes "02.05". Cells match only if stringForMMDD produces the same form.
            historyMonth1.add(MessageFormat.format("{0}.{1}", String.format("%02d", lashMonth), String.format("%02d", Integer.parseInt(monthHistoy1[i]))));
        }
        for (int i = 0; i < monthHistoy2.length; i++) {
            historyMonth2.add(MessageFormat.format("{0}.{1}", String.format("%02d", month), String.format("%02d", Integer.parseInt(monthHistoy2[i]))));
        }
        //显示签到
        for (int i = 0; i < 7; i++) {
            // Today's cell gets the done icon and loses its click flag when today's date is in
            // this month's history. Otherwise it keeps the sign icon and stays clickable.
            try {
                if (i == 3) {
                    list.get(i).setResId(taskBean.getThisMonth() != null && historyMonth2.contains(PublicMethod.stringForMMDD(PublicMethod.getAssignDate(i - 3))) ? R.mipmap.integral_bigok : R.mipmap.integral_sigh);
                    list.get(i).setClick(taskBean.getThisMonth() == null || !historyMonth2.contains(PublicMethod.stringForMMDD(PublicMethod.getAssignDate(i - 3))));
                } else if (i < 3) {
                    // Past cells are checked against both months because three days back can fall
                    // in the previous month; on March 2, cell 0 is Feb 27. Cells 4 to 6 are left
                    // unchanged.
                    list.get(i).setResId(historyMonth1.contains(list.get(i).getInfo()) || historyMonth2.contains(list.get(i).getInfo()) ? R.mipmap.integral_ok : R.mipmap.integral_no);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // Rebinds the strip so the changed icons and click flags are redrawn.
        qianDaoAdapter.setNewData(list);
        //显示当月次数
        RxTextTool.getBuilder("本月累计签到 ").append(taskBean.getThisMonth() == null ? "0" : taskBean.getThisMonth().getMonthCount() + " 天").into(tvTotal);

    }


    /**
     * Binds one sign-in cell. It hides the left connector on the first cell and the right one on
     * the last, so the strip's line ends at both edges.
     */
    private class QianDaoAdapter extends BaseQuickAdapter<QianDaoBean, BaseViewHolder> {
        public QianDaoAdapter(int layoutResId, @Nullable List<QianDaoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QianDaoBean item) {

            // QianDaoBean does not override equals, so lastIndexOf finds each cell by identity and
            // returns its own position.
            helper.setVisible(R.id.line1, mData.lastIndexOf(item) != 0);
            helper.setVisible(R.id.line2, mData.lastIndexOf(item) != mData.size() - 1);
            helper.setText(R.id.tvContent, item.getInfo());
            helper.setImageResource(R.id.ivPic, item.getResId());
        }
    }

    /**
     * One cell of the strip: its date label, its icon resource, and whether tapping it should
     * trigger a sign-in.
     */
    private class QianDaoBean {
        String info;
        int resId;
        boolean click;

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }


        public QianDaoBean(String info, int resId, boolean click) {
            this.info = info;
            this.resId = resId;
            this.click = click;
        }
    }

}
