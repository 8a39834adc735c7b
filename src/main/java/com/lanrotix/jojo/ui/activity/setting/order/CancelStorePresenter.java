/*
 * Implements both cancel-screen requests on ApiFactory and adds each subscription to
 * mCompositeSubscription. getRefundInfo parses the response data as JSON and turns each key/value
 * pair of its refundReasons object into a CancelBean, key first, then hands the list to setList.
 * cancelOrder maps status 8201 to onCancleSuccess and other statuses to onCancleError with the
 * server's code and message. Transport errors in either call become onCancleError with -1 and
 * fixed text, and are logged.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.CancelBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CancelStorePresenter extends CancelStoreContract.Presenter {

    @Override
    void getRefundInfo(String bookId) {
        mCompositeSubscription.add(ApiFactory.getRefundInfo(bookId)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        // Any status other than 8201 leaves the list untouched and sends nothing
                        // to the view.
                        if (response.statusCode == 8201) {
                            JSONObject obj = JSON.parseObject(response.data);
                            JSONObject data = obj.getJSONObject("refundReasons");
                            List<CancelBean> list=new ArrayList<>();
                            for (Map.Entry<String, Object> stringObjectEntry : data.entrySet()) {
                                // Each value is cast to String, so a reason given as a number or
                                // nested object throws ClassCastException; for example {"1":"a"}
                                // yields one CancelBean("1","a").
                                list.add(new CancelBean(stringObjectEntry.getKey(),(String) stringObjectEntry.getValue()));
                            }
                            mView.setList(list);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Failures reach the view with code -1 and a fixed message.
                        mView.onCancleError(-1, "获取退款原因失败");
                        LogUtil.i(this, "xiucai:" + e.toString());
                    }
                }));
    }

    @Override
    public void cancelOrder(String orderNo, String cancelId) {
        mCompositeSubscription.add(ApiFactory.cancelOrder(orderNo, cancelId)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        // 8201 is the only status treated as success, the same rule the appraise
                        // request uses.
                        if (info.statusCode == 8201) {
                            mView.onCancleSuccess();
                        } else {
                            mView.onCancleError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // The fixed text differs from the refund-info failure, so the user can
                        // tell which request failed.
                        mView.onCancleError(-1,"取消订单失败");
                        LogUtil.i(this, "xiucai:" + e.toString());
                    }
                }));
    }
}
