/*
 * Shows the amount due for one order, lets the user pick one of two payment methods, and submits
 * payment through PayPresenter. The order number and PayType arrive as intent extras. For
 * ATTEND_ACTIVITY and DISTRIBUTION_ORDER the price extra is shown directly. Every other type asks
 * the presenter for details, which come back through onSuccess, onSuccessBuyWine or
 * onSuccessBuyPackage and are kept in fields. Tapping pay dispatches on type to the matching
 * presenter call, and the presenter answers with payWx, payAli, payPsw or an error callback.
 */
package com.lanrotix.jojo.ui.activity.setting.pay;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.PaymentIconAdapter;
import com.lanrotix.jojo.bean.ChoosePayBean;
import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.bean.enumbean.PayEnum;
import com.lanrotix.jojo.bean.response.BuyBarJiuDetailBean;
import com.lanrotix.jojo.bean.response.BuyPackageDetailBean;
import com.lanrotix.jojo.bean.response.OrderDetailBean;
import com.lanrotix.jojo.ui.activity.setting.order.OrderDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.manage.PayOrderManager;
import com.lanrotix.jojo.view.dialog.RxDialogEditSureCancel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {
    String orderNo;
    RxDialogEditSureCancel rxDialogEditSureCancel;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.tvCountDownTime)
    TextView tvCountDownTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvStoreinfo)
    TextView tvStoreinfo;
    @BindView(R.id.rcyPay)
    RecyclerView rcyPay;
    @BindView(R.id.tvPay)
    TextView tvPay;
    PaymentIconAdapter paymentIconAdapter;
    List<ChoosePayBean> choosePayBeans = new ArrayList<>();
    /**
     * Null until a row in the payment list is tapped; the pay button refuses to go on while it is
     * null.
     */
    ChoosePayBean checkPayBean;
    /**
     * Each detail field is filled only by its own load callback, and the pay path for that type
     * reads it later.
     */
    OrderDetailBean orderDetailBean;
    BuyBarJiuDetailBean buyBarJiuDetailBean;
    BuyPackageDetailBean buypackageDetailBean;
    PayOrderManager.PayType type;
    /**
     * activityId and price come only from the five-argument starter; otherwise activityId is null
     * and price falls back to 0.
     */
    String activityId;
    double price;
    /**
     * Starter for types whose amount is loaded from the server.
     */
    public static void startPayActivity(Context context, String orderNo,PayOrderManager.PayType type) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderNo",orderNo);
        intent.putExtra("type",type);

        context.startActivity(intent);
    }

    /**
     * Starter for types that show a given price instead of loading details.
     */
    public static void startPayActivity(Context context, String orderNo, PayOrderManager.PayType type, String activityId, double price) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("orderNo",orderNo);
        intent.putExtra("type",type);
        intent.putExtra("activityId",activityId);
        intent.putExtra("price",price);

        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        activityId = getIntent().getStringExtra("activityId");
        price = getIntent().getDoubleExtra("price",0);
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("支付订单");
        // PayType travels as a Serializable extra, so it is read back with a cast.
        type = (PayOrderManager.PayType) getIntent().getSerializableExtra("type");
        rxDialogEditSureCancel = new RxDialogEditSureCancel(mContext,R.style.dialog_eidt_style);
        // Only the two price-driven types skip the network load; every other type calls
        // getPayOrderInfo.
        if (type == PayOrderManager.PayType.ATTEND_ACTIVITY){
            onSuccessAttendActivity();
        } else if (type == PayOrderManager.PayType.DISTRIBUTION_ORDER){
            onSuccessPayDistributionOrder();
        }else {
            mPresenter.getPayOrderInfo(orderNo,type);
        }

        // initList must fill choosePayBeans before initRcy hands that same list to the adapter.
        initList();
        initRcy();
    }

    private void onSuccessAttendActivity() {
        tvMoney.setText("￥ "+ PublicMethod.NumberDouble(price));
        tvStoreinfo.setText("请选择你的支付方式");
        tvCountDownTime.setVisibility(View.GONE);
    }

    private void initRcy() {
        rcyPay.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        paymentIconAdapter = new PaymentIconAdapter(R.layout.simple_select_item_layout, choosePayBeans);
        rcyPay.setAdapter(paymentIconAdapter);
        rcyPay.setItemAnimator(new DefaultItemAnimator());
        // A tap records the position in the adapter and the chosen bean, then redraws every row so
        // the selected mark moves.
        paymentIconAdapter.setOnItemClickListener((adapter, view, selectPosition) -> {
            //1.记录当前点击的位置
            paymentIconAdapter.selectPosition = selectPosition;
            //2.刷新数据便可以
            checkPayBean = paymentIconAdapter.getItem(selectPosition);
            adapter.notifyDataSetChanged();
        });
    }

    private void initList() {
        choosePayBeans.add(PayEnum.WEIXIN.getValue());
        choosePayBeans.add(PayEnum.ZHIFUBAO.getValue());
    }



    @OnClick({R.id.img_back, R.id.tvPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tvPay:

                if (checkPayBean == null){
                    PublicMethod.showMessage(mContext,"请选择支付方式");
                    return ;
                }
                // Order sends orderNo with an empty password. Wine and package send their loaded
                // detail beans instead. Any type outside these five sends nothing.
                if (type == PayOrderManager.PayType.ORDER){
                    mPresenter.payOrder(orderNo,checkPayBean.getType(),"");
                }else if (type == PayOrderManager.PayType.BAR_JIU){
                    mPresenter.payWineOrder(buyBarJiuDetailBean,checkPayBean.getType());
                }else if (type == PayOrderManager.PayType.BAR_PACKAGE){
                    mPresenter.payPackageOrder(buypackageDetailBean,checkPayBean.getType());
                }else if (type == PayOrderManager.PayType.ATTEND_ACTIVITY){
                    mPresenter.payAttendActivity(orderNo,checkPayBean.getType(),activityId);
                }else if (type == PayOrderManager.PayType.DISTRIBUTION_ORDER){
                    mPresenter.payDistributionOrder(orderNo,checkPayBean.getType());
                }
                break;
        }
    }

    @Override
    public void onError(int code, String msg) {
        PublicMethod.showMessage(mContext,msg);
    }

    @Override
    public void onSuccess(OrderDetailBean data) {
        this.orderDetailBean = data;
        // Shows the pay amount and a store line such as TypeName(2~6人), built from the place's
        // minimum and maximum guest counts.
        tvMoney.setText(MessageFormat.format("￥ {0}", PublicMethod.NumberDouble(data.getPayAmount())));
        tvStoreinfo.setText(MessageFormat.format("{0}({1}~{2}人)",data.getTypeName(),data.getStorePlace().getMinNum(),data.getStorePlace().getMaxNum()));
        // The payment window is two hours from creation: 2*3600*1000 = 7,200,000 ms minus the time
        // since createTime. For example, 30 minutes in leaves 5,400,000 ms, passed with a 1000 ms
        // step and the text 订单已过期.
        PublicMethod.countDown(tvCountDownTime,2*3600*1000-(System.currentTimeMillis()-PublicMethod.string2Milliseconds(data.getReserveStorePlace().getCreateTime())),1000,"订单已过期");
    }

    @Override
    public void onErrorpay(int code, String msg) {
        PublicMethod.showMessage(mContext,msg);
        // Clears the dialog's verification input so the user can enter it again after a failed
        // payment.
        rxDialogEditSureCancel.getViewVerification().clearInputContent();
    }

    /**
     * The store fields are read from orderDetailBean or buypackageDetailBean, so for those two
     * types the matching load callback must have run first.
     */
    @Override
    public void payWx(WXpayBean data) {
        // Store name and id are passed for ORDER and BAR_PACKAGE, as for Alipay. Other types get "" and 0.
        PayOrderManager.wxpay(mContext,data,data.getOrderNo(),type, type == PayOrderManager.PayType.ORDER?orderDetailBean.getStoreName(): type == PayOrderManager.PayType.BAR_PACKAGE?buypackageDetailBean.getStoreName():""
                ,type == PayOrderManager.PayType.ORDER?orderDetailBean.getStoreId(): type == PayOrderManager.PayType.BAR_PACKAGE?buypackageDetailBean.getStoreId():0
        );
    }

    @Override
    public void payAli(String orderNo, String orderInfo) {
        // Uses the same store selection as payWx, passing the presenter's orderNo and order info
        // string to PayOrderManager.alipay.
        PayOrderManager.alipay(mContext,orderNo,orderInfo,type, type == PayOrderManager.PayType.ORDER?orderDetailBean.getStoreName(): type == PayOrderManager.PayType.BAR_PACKAGE?buypackageDetailBean.getStoreName():""
                ,type == PayOrderManager.PayType.ORDER?orderDetailBean.getStoreId(): type == PayOrderManager.PayType.BAR_PACKAGE?buypackageDetailBean.getStoreId():0);
    }

    @Override
    public void payPsw(String orderNo) {
        // Password payment ends here: the dialog closes, the order detail screen opens with 0 as
        // its third argument, and this screen finishes.
        rxDialogEditSureCancel.dismiss();
        OrderDetailActivity.startOrderDetailActivity(mContext,orderNo,0);
        finish();
    }

    @Override
    public void onSuccessBuyWine(BuyBarJiuDetailBean data) {
        this.buyBarJiuDetailBean = data;
        // The amount shown is the part not covered by balance; for example, total 120 with
        // useBalance 20 gives 100, which NumberDouble then formats.
        tvMoney.setText(MessageFormat.format("￥ {0}", PublicMethod.NumberDouble(data.getTotal()-data.getUseBalance())));
        tvStoreinfo.setText("请选择你的支付方式");
        PublicMethod.countDown(tvCountDownTime,2*3600*1000-(System.currentTimeMillis()-PublicMethod.string2Milliseconds(data.getCreateTime())),1000,"订单已过期");
    }

    @Override
    public void onSuccessBuyPackage(BuyPackageDetailBean data) {
        this.buypackageDetailBean = data;
        // Same rule as for wine: total minus balance used, with the same two-hour countdown from
        // createTime.
        tvMoney.setText(MessageFormat.format("￥ {0}", PublicMethod.NumberDouble(data.getTotal()-data.getUseBalance())));
        tvStoreinfo.setText("请选择你的支付方式");
        PublicMethod.countDown(tvCountDownTime,2*3600*1000-(System.currentTimeMillis()-PublicMethod.string2Milliseconds(data.getCreateTime())),1000,"订单已过期");
    }

    /**
     * Also called from initData for DISTRIBUTION_ORDER; it shows the price extra and hides the
     * countdown, since no creation time is loaded.
     */
    @Override
    public void onSuccessPayDistributionOrder() {
        tvMoney.setText("￥ "+ PublicMethod.NumberDouble(price));
        tvStoreinfo.setText("请选择你的支付方式");
        tvCountDownTime.setVisibility(View.GONE);
    }
}
