/*
 * Confirmation dialog for a delivery reservation at a store: it shows the store, contact, count,
 * arrival time and remarks it was built with, and on confirm it submits them as an order. A
 * success response carries the order as JSON, which is parsed for its number and price and passed
 * to the payment screen; any other status shows the server's message. The dialog closes after
 * every response, success or failure, and pending requests are cancelled when it stops.
 */
package com.lanrotix.jojo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.DistributionOrderBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.ui.activity.setting.pay.PayActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.RxTextTool;
import com.lanrotix.jojo.util.manage.PayOrderManager;

import rx.subscriptions.CompositeSubscription;

/**
 * 配送 门店详情弹窗
 */
public class SendStoreOrderDialog extends Dialog implements View.OnClickListener {

    /**
     * Static, so one container is shared by every instance. It is cleared when the dialog stops,
     * so an order request does not deliver its result after the dialog closes.
     */
    protected static CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private int storeId;
    private String storeName;
    private String reserveName;
    private String reserveMobile;
    private String number;
    private String arrivalTime;
    private String remarks;

    public SendStoreOrderDialog(Context context, int themeResId, int storeId, String storeName, String reserveName, String reserveMobile, String number, String arrivalTime, String remarks) {
        super(context, themeResId);
        this.storeId = storeId;
        this.storeName = storeName;
        this.reserveName = reserveName;
        this.reserveMobile = reserveMobile;
        this.number = number;
        this.arrivalTime = arrivalTime;
        this.remarks = remarks;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_sure);
        findViewById(R.id.ivCancel).setOnClickListener(this);
        findViewById(R.id.tvSendOrder).setOnClickListener(this);
        // A null or empty store name is shown as an empty string.
        if (TextUtils.isEmpty(storeName)) {
            RxTextTool.getBuilder("").into((TextView) findViewById(R.id.tvStoreName));
        } else {
            RxTextTool.getBuilder(storeName).into((TextView) findViewById(R.id.tvStoreName));
        }
        RxTextTool.getBuilder(reserveName).into((TextView) findViewById(R.id.tvName));
        RxTextTool.getBuilder(reserveMobile).into((TextView) findViewById(R.id.tvTel));
        RxTextTool.getBuilder(number).into((TextView) findViewById(R.id.tvSum));
        // arrivalTime is converted to milliseconds and formatted again for display only; the
        // request still sends the original string.
        RxTextTool.getBuilder(PublicMethod.getYYMMDDHHMMString(PublicMethod.string2Milliseconds(arrivalTime))).into((TextView) findViewById(R.id.tvTime));
        RxTextTool.getBuilder(remarks).into((TextView) findViewById(R.id.tvRemark));


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because the container is static, this also cancels requests started by any other
        // instance that is still open.
        mCompositeSubscription.clear();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                // Closes without sending anything.
                dismiss();
                break;
            case R.id.tvSendOrder:
                RequestParams params = new RequestParams();
                params.put("reserveMobile", reserveMobile);
                params.put("reserveName", reserveName);
                // storeId is sent as an int, and the other fields as the strings given to the
                // constructor.
                params.put("storeId", storeId);
                params.put("remarks", remarks);
                params.put("number", number);
                params.put("arrivalTime", arrivalTime);
                mCompositeSubscription.add(ApiFactory.assignOrder(params.getUrlParams()).subscribe(new BaseSubscriber<String>(null) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> t) {
                        if (t.statusCode == 8201) {
                            // Only status 8201 reaches here; data must then hold the order JSON,
                            // whose number and price open the payment screen as a distribution
                            // order.
                            DistributionOrderBean bean = JSON.parseObject(t.data, DistributionOrderBean.class);
                            //支付订单
                            PayActivity.startPayActivity(SendStoreOrderDialog.this.getContext(), bean.getOrderNo(), PayOrderManager.PayType.DISTRIBUTION_ORDER,"",
                                    bean.getOrderPrice());

                        } else {
                            PublicMethod.showMessage(SendStoreOrderDialog.this.getContext(), t.message);
                        }
                        // Runs after both branches, so the dialog closes whether the order was
                        // placed or refused.
                        SendStoreOrderDialog.this.dismiss();
                    }


                    @Override
                    public void onBaseError(Throwable e) {
                        // A failed call closes the dialog first and then shows a generic network
                        // message.
                        SendStoreOrderDialog.this.dismiss();
                        PublicMethod.showMessage(SendStoreOrderDialog.this.getContext(), "网络异常");
                    }
                }));
                break;
        }

    }
}
