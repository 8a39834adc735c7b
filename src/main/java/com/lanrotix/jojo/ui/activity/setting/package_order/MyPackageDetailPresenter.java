/*
 * Runs the detail screen's three network calls, each of which maps the server reply onto a single
 * View callback. Each request is added to mCompositeSubscription, so it belongs to the presenter's
 * subscription set. A reply counts as success only when statusCode is 8201. Any other code goes to
 * onError with the server's own code and message. A transport failure goes to onError with -1 and
 * a fixed text for that action.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.BuyPackageDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class MyPackageDetailPresenter extends MyPackageDetailContract.Presenter {


    @Override
    public void getPackageDetail(String orderNo, boolean isShowDialog) {
        // isShowDialog is passed to BaseSubscriber here, unlike the other two calls, so the caller
        // decides whether this load shows a dialog.
        mCompositeSubscription.add(ApiFactory.getBuyPackageInfo(orderNo)
                .subscribe(new BaseSubscriber<String>(mView, isShowDialog) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        // On 8201 the data string is parsed as JSON into a BuyPackageDetailBean;
                        // any other code, for example a 500 from the server, goes to onError(500,
                        // message).
                        if (info.statusCode == 8201) {
                            mView.onSuccessBuyPackage(JSON.parseObject(info.data, BuyPackageDetailBean.class));
                        } else {
                            mView.onError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "xiucai:" + e.toString());
                        // -1 separates transport failures from server status codes in onError.
                        mView.onError(-1, "网络异常,请稍后再试");
                    }
                }));
    }

    @Override
    public void cancelOrder(String orderNo, String id, int position) {
        mCompositeSubscription.add(ApiFactory.cancelBuyPackage(orderNo)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            // position is captured from the method argument and handed back so the
                            // view can update the row it started from.
                            mView.cancelSuccess(position);
                        } else {
                            mView.onError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "xiucai:" + e.toString());
                        mView.onError(-1, "取消订单失败");
                    }
                }));
    }

    @Override
    public void deleteOrder(String orderNo, int position) {
        // Deletion follows the same success and error mapping as cancelOrder, ending in
        // delBuyPackageSuccess on 8201.
        mCompositeSubscription.add(ApiFactory.delBuyPackage(orderNo)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            mView.delBuyPackageSuccess(position);
                        } else {
                            mView.onError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "xiucai:" + e.toString());
                        mView.onError(-1, "删除订单失败");
                    }
                }));
    }
}
