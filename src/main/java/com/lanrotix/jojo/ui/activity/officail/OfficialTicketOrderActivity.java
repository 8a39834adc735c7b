/*
 * Drives the ticket checkout for an activity passed in through the launching Intent. It loads the
 * activity's sessions, then the tickets of the chosen session, lets the user pick a ticket and a
 * count, and submits the order before handing off to Alipay or WeChat payment. Presenter callbacks
 * feed results back into the screen. The fields session, ticket, num and maxnum carry the current
 * choice between the click handlers and refreshBuyTicketInfo. Loading is chained: the session list
 * arrives, its first entry is selected, its tickets are requested, and each ticket load resets the
 * count.
 */
package com.lanrotix.jojo.ui.activity.officail;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.bean.enumbean.PayEnum;
import com.lanrotix.jojo.bean.enumbean.UrlEnum;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.LeaveChatroomEvent;
import com.lanrotix.jojo.bean.event.PayAttendSuccessEvent;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.bean.response.SessionBean;
import com.lanrotix.jojo.bean.response.SessionTicketBean;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.activity.officail.adapter.TicketAdapter;
import com.lanrotix.jojo.ui.activity.officail.adapter.TicketTimeAdapter;
import com.lanrotix.jojo.ui.activity.webview.LocalWebViewActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.util.manage.PayOrderManager;
import com.lanrotix.jojo.view.FlowTag.FlowTagLayout;
import com.lanrotix.jojo.view.FlowTag.OnTagSelectListener;
import com.lanrotix.jojo.view.dialog.RxDialogOfficialTicketInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfficialTicketOrderActivity extends BaseActivity<OfficialTicketOrderPresenter>
        implements OfficialTicketOrderContract.View {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tvActivityTitle)
    TextView tvActivityTitle;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tvTicketTotalPrice)
    TextView tvTicketTotalPrice;
    @BindView(R.id.btnSub)
    TextView btnSub;
    @BindView(R.id.editNum)
    TextView editNum;
    @BindView(R.id.btnAdd)
    TextView btnAdd;
    @BindView(R.id.rlDetail)
    LinearLayout rlDetail;
    @BindView(R.id.tvSendInvite)
    TextView tvSendInvite;
    @BindView(R.id.rlSendInvite)
    RelativeLayout rlSendInvite;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tvTicketTotalNum)
    TextView tvTicketTotalNum;
    @BindView(R.id.conDetail)
    LinearLayout conDetail;
    @BindView(R.id.tvTicketName)
    TextView tvTicketName;
    @BindView(R.id.tvLimitNum)
    TextView tvLimitNum;
    @BindView(R.id.ticketLayout)
    FlowTagLayout ticketLayout;
    @BindView(R.id.timeRcy)
    RecyclerView timeRcy;
    @BindView(R.id.ivAlipaySelect)
    ImageView ivAlipaySelect;
    @BindView(R.id.conAlipay)
    LinearLayout conAlipay;
    @BindView(R.id.ivWxpaySelect)
    ImageView ivWxpaySelect;
    @BindView(R.id.conWxpay)
    LinearLayout conWxpay;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvName)
    EditText tvName;
    @BindView(R.id.tvPhone)
    EditText tvPhone;
    @BindView(R.id.conDesc)
    LinearLayout conDesc;
    @BindView(R.id.contentLinear)
    LinearLayout contentLinear;
    @BindView(R.id.contentCons)
    ConstraintLayout contentCons;
    @BindView(R.id.ivCancle)
    ImageView ivCancle;
    /**
     * The list last delivered by the presenter; the same list is handed to ticketTimeAdapter, and
     * its items carry the selection flags.
     */
    private List<SessionBean> sessionList;

    private List<SessionTicketBean> ticketList;

    /**
     * The activity info travels as the extra "bean", and initData reads it back with
     * getSerializable, so callers must pass a non-null bean.
     */
    public static void startOfficialTicketOrderActivity(Context context, ActivityDetailBean.ActivityInfoBean data) {
        Intent intent = new Intent(context, OfficialTicketOrderActivity.class);
        intent.putExtra("bean", data);
        context.startActivity(intent);
    }
    private ActivityDetailBean.ActivityInfoBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_ticket_order;
    }


    @Override
    protected void initData() {
        // This must run before initSessionRcy, which reads data.getActivityId() to request
        // sessions.
        data = (ActivityDetailBean.ActivityInfoBean) getIntent().getExtras().getSerializable("bean");
        tvTitle.setText("确认订单");
        ImmersionBar.with(mContext)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .titleBar(R.id.toolbar)
                .fullScreen(true).init();
        tvActivityTitle.setText(data.getTitle());
        // Shows the city and bar name joined by a pipe, for example "CityA|BarB".
        tvStoreName.setText(data.getCityName()+"|"+data.getReserveBarName());
        // Selects WeChat as the starting pay method, replacing the Alipay value the payType field
        // starts with.
        switchPayType(PayEnum.WEIXIN);
        initSessionRcy();
        initTicketRcy();
        editNum.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // LinkMovementMethod is what lets the ClickableSpan below receive taps; without it the
        // agreement text would render but not respond.
        tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        RxTextTool.getBuilder("点击提交订单则视为同意")
                .append("《UKR酒局参与协议》").setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LocalWebViewActivity.startWebViewActivity(mContext, UrlEnum.service);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_8b6fe8));
                ds.setUnderlineText(false);
            }
        }).setAlign(Layout.Alignment.ALIGN_NORMAL).into(tvNotice);

    }

    private TicketTimeAdapter ticketTimeAdapter;

    private void initSessionRcy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        timeRcy.setLayoutManager(layoutManager);
        // The adapter starts empty and is filled in onSuccessSeesionList, so it must exist before
        // getSessionList is called below.
        ticketTimeAdapter = new TicketTimeAdapter(R.layout.item_ticket_time_list
                ,null);
        timeRcy.setAdapter(ticketTimeAdapter);
        ticketTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SessionBean item = ticketTimeAdapter.getItem(position);
                // Tapping the selected session clears it. Tapping another session selects it and
                // clears every other item's flag, so only one session is selected. Tickets reload
                // only when a session ends up selected, so a deselect leaves the current ticket
                // choice as it was.
                if (item.getSelected()) {
                    session = null;
                    item.setSelected(false);
                }else{
                    session = item;
                    item.setSelected(true);
                    for (int i = 0; i < ticketTimeAdapter.getData().size(); i++) {
                        if(i!=position)
                            ticketTimeAdapter.getData().get(i).setSelected(false);
                    }
                }
                ticketTimeAdapter.notifyDataSetChanged();
                if(session!=null)
                    mPresenter.getTicketList(session.getId()+"");
            }
        });
        mPresenter.getSessionList(data.getActivityId() + "");
    }

    private TicketAdapter ticketAdapter;

    private void initTicketRcy() {
        ticketAdapter = new TicketAdapter(mContext);
        ticketLayout.setAdapter(ticketAdapter);
        // The tag layout is put in single-check mode, and the listener reads only the first
        // selected index.
        ticketLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        ticketLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // An empty selection means the ticket was unchecked, so the count and the limit
                // drop back to 1. A new selection takes the ticket's total as the limit and clamps
                // the count: num 5 with a ticket of totalNum 3 becomes 3, while a smaller count is
                // kept.
                if(selectedList.size()==0) {
                    ticket = null;
                    maxnum = 1;
                    num = 1;
                }else{
                    ticket = (SessionTicketBean)ticketAdapter.getItem(selectedList.get(0));
                    maxnum = ticket.getTotalNum();
                    if(num>maxnum){
                        num = maxnum;
                    }
                }
                refreshBuyTicketInfo();
            }
        });
    }
    @Override
    public void onSuccSeesion() {

    }

    /**
     * The current choice, null until a list loads or after a deselect; onSureOrder refuses to
     * submit while either is null.
     */
    private SessionBean session = null;
    private SessionTicketBean ticket = null;
    @Override
    public void onSuccessSeesionList(List<SessionBean> list) {
        sessionList = list;
        // With at least one session, the first is preselected and its tickets are requested at
        // once. With an empty list nothing is selected and no ticket request is made.
        if(sessionList.size()>0){
            sessionList.get(0).setSelected(true);
            session = sessionList.get(0);
            mPresenter.getTicketList(session.getId()+"");
        }
        ticketTimeAdapter.setNewData(sessionList);
    }

    @Override
    public void onSuccessTicketList(List<SessionTicketBean> list) {
        // Count and limit reset on every ticket load, and the first ticket is preselected. An
        // empty list clears the ticket.
        num = 1;
        maxnum = 1;
        ticket = null;
        ticketList  = list;
        if(ticketList.size()>0){
            ticketList.get(0).setSelected(true);
            ticket = ticketList.get(0);
            maxnum = ticket.getTotalNum();
        }
        refreshBuyTicketInfo();
        ticketAdapter.clearAndAddAll(list);
    }

    @Override
    public void onSuccessTicket() {
        
    }

    @Override
    public void onError(int code, String msg) {
        PublicMethod.showMessage(mContext, msg);
        // Error code 8301 also closes the screen after the message is shown; every other code only
        // shows the message.
        if (code == 8301) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both panels collapse on every resume, including the first, so the screen always comes
        // back with neither the description nor the order detail open.
        conDesc.setVisibility(View.GONE);
        conDetail.setVisibility(View.GONE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof PayAttendSuccessEvent) {

        }else if(event instanceof LeaveChatroomEvent){
            
        }
    }

    private void showSeviceDescDialog() {
        RxDialogOfficialTicketInfo service_dialog = new RxDialogOfficialTicketInfo(this, R.style.officialTicketDialog);
        Window window = service_dialog.getWindow();
        window.setWindowAnimations(R.style.Animation_Bottom_Rising);
        service_dialog.setCanceledOnTouchOutside(false);
        service_dialog.setCancelable(false);
        service_dialog.show();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.0f;
        window.setAttributes(lp);
    }


    @OnClick({R.id.ivBack, R.id.rlDetail, R.id.rlSendInvite, R.id.btnSub, R.id.btnAdd, R.id.conWxpay, R.id.conAlipay,R.id.ivCancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivCancle:
                conDesc.setVisibility(View.GONE);
                break;
            case R.id.rlDetail:
                // conDesc and conDetail are never open together: opening one hides the other, and
                // a tap here while conDesc is open only closes it.
                if(conDesc.isShown()){
                    conDesc.setVisibility(View.GONE);
                    return;
                }
                if(conDetail.isShown()){
                    conDetail.setVisibility(View.GONE);
                }
                conDesc.setVisibility(View.VISIBLE);

                break;
            case R.id.rlSendInvite:
                // Submitting takes two taps: the first only opens conDetail, and a tap while it is
                // shown calls onSureOrder.
                if(conDetail.isShown()){
                    onSureOrder();
                    return;
                }
                if(conDesc.isShown()){
                    conDesc.setVisibility(View.GONE);
                }
                conDetail.setVisibility(View.VISIBLE);
                break;
            case R.id.btnSub:
                if(ticket==null){
                    PublicMethod.showMessage(mContext,"请选择票种");
                    return;
                }
                // Keeps num at 1 or more: with num 1, (1 - 1) <= 0 and the tap is ignored.
                if ((num - 1) <= 0) {
                    return;
                }
                --num;
                refreshBuyTicketInfo();
                break;
            case R.id.btnAdd:
                if(ticket==null){
                    PublicMethod.showMessage(mContext,"请选择票种");
                    return;
                }
                // Caps num at maxnum, the selected ticket's total; with maxnum 2 and num 2, the
                // tap shows the limit message instead.
                if(num+1>maxnum){
                    PublicMethod.showMessage(mContext,"最多购买"+maxnum+"张");
                    return;
                }
                ++num;
                refreshBuyTicketInfo();
                break;
            case R.id.conWxpay:
                switchPayType(PayEnum.WEIXIN);
                break;
            case R.id.conAlipay:
                switchPayType(PayEnum.ZHIFUBAO);
                break;
        }
    }
    /**
     * The ticket count being bought and its upper bound. Both start at 1 and are reset on each
     * ticket load and whenever the ticket is unchecked.
     */
    int num = 1;
    int maxnum = 1;

    /**
     * Pushes num and the selected ticket into the summary views. The total is unit price times
     * count, for example 88.0 × 3 = 264.0, formatted by PublicMethod.NumberDouble and then copied
     * into tvPrice. With no ticket it shows an empty name, x1 and zero prices.
     */
    private void refreshBuyTicketInfo() {
        editNum.setText(num + "");
        if (ticket!=null) {
            tvTicketName.setText(ticket.getName());
            tvTicketTotalNum.setText("x" + num);
            tvTicketTotalPrice.setText("¥ " + PublicMethod.NumberDouble(ticket.getPrice() * num));
            tvPrice.setText(tvTicketTotalPrice.getText());
        }else{
            tvTicketName.setText("");
            tvTicketTotalNum.setText("x1");
            tvTicketTotalPrice.setText("¥ 0.00");
            tvPrice.setText("¥ 0.00");
        }
    }
    String name = "";
    String phone = "";
    /**
     * The checks run in this order: login, session, ticket, contact name, phone present, phone
     * format. The first failure shows a message, or calls reLogin, and stops. Name and phone are
     * checked trimmed but passed to joinActivity as typed, along with the chosen ticket id and
     * num.
     */
    private void onSureOrder() {
        if(!PreferenceHelper.getBoolean("isLogin", false)){
            reLogin();
            return;
        }
        if(session==null){
            PublicMethod.showMessage(mContext, "请选择场次");
            return;
        }
        if (ticket==null) {
            PublicMethod.showMessage(mContext, "请选择票种");
            return;
        }
        if(TextUtils.isEmpty(tvName.getText().toString().trim())){
            PublicMethod.showMessage(mContext, "请填写联系人名字");
            return;
        }
        if(TextUtils.isEmpty(tvPhone.getText().toString().trim())){
            PublicMethod.showMessage(mContext, "请填写联系方式");
            return;
        }
        if(!PublicMethod.isPhoneNumberValid(tvPhone.getText().toString().trim())){
            PublicMethod.showMessage(mContext, "请填写正确的联系方式");
            return;
        }
        mPresenter.joinActivity(data.getActivityId(),tvName.getText().toString(),tvPhone.getText().toString(),payType.getValue().getType(),ticket.getId()
        ,num);
    }

    @Override
    public void onJoinActivitySuccess(LzyResponse<String> response) {
        // The local data here is the parsed response, hiding the activity-info field that payWx
        // and payAli still read. The response string must hold a payResult object.
        JSONObject data = JSON.parseObject(response.data);
        if(payType==PayEnum.ZHIFUBAO){
            // For Alipay, out_trade_no and orderNo are read straight from payResult. Any other
            // payType falls to the WeChat branch, where payResult is re-serialized and mapped onto
            // WXpayBean.
            JSONObject payResult = data.getJSONObject("payResult");
            payAli(payResult.getString("out_trade_no"),payResult.getString("orderNo"));
        }else{
            JSONObject jsonObject = data.getJSONObject("payResult");
            WXpayBean bean = JSON.parseObject(jsonObject.toJSONString(), WXpayBean.class);
            payWx(bean);
        }
    }

    /**
     * initData replaces this starting value with WEIXIN through switchPayType;
     * onJoinActivitySuccess branches on the value.
     */
    PayEnum payType = PayEnum.ZHIFUBAO;
    public void payWx(WXpayBean bean) {
        // Both pay helpers tag the order as OFFICIAL_TICKET and pass the activity id, with an
        // empty string before it.
        PayOrderManager.wxpay(mContext, bean, bean.getOrderNo(), PayOrderManager.PayType.OFFICIAL_TICKET,"",data.getActivityId());
    }

    public void payAli(String out_trade_no, String orderNo) {
        PayOrderManager.alipay(mContext, out_trade_no, orderNo, PayOrderManager.PayType.OFFICIAL_TICKET,"",data.getActivityId());
    }

    /**
     * Resets both radio icons to unselected, then marks one; any value other than WEIXIN marks
     * Alipay.
     */
    private void switchPayType(PayEnum type) {
        payType = type;
        ivAlipaySelect.setImageResource(R.mipmap.btn_danxuan_nort);
        ivWxpaySelect.setImageResource(R.mipmap.btn_danxuan_nort);
        if(type == PayEnum.WEIXIN){
            ivWxpaySelect.setImageResource(R.mipmap.ben_danxuan_selet);
        }else{
            ivAlipaySelect.setImageResource(R.mipmap.ben_danxuan_selet);
        }
    }
}
