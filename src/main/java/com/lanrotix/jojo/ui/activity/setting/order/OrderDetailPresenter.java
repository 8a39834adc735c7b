/*
 * Sends order-detail requests (load the detail, confirm an amount, delete an item, cancel the
 * order) and turns each reply into a call on mView. Every method follows the same path: an
 * ApiFactory call is subscribed with a BaseSubscriber built on mView, that subscription is added
 * to mCompositeSubscription, and the reply's statusCode chooses between a success callback and
 * onError. A status of 8201 is the only one treated as success; any other status passes the
 * server's code and message through, and a thrown error reports code -1 with a fixed message.
 */
package com.lanrotix.jojo.ui.activity.setting.order;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.OrderDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class OrderDetailPresenter extends OrderDetailContract.Presenter{
    @Override
    public void getOrderDetail(String orderNo) {
        mCompositeSubscription.add(ApiFactory.getOrderDetail(orderNo)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this,"applog:info:"+info);
                        // The data field is a JSON string here, so fastjson parses it into
                        // OrderDetailBean before it reaches the view; a reply with any other
                        // status skips parsing entirely.
                        if (info.statusCode == 8201){
                            mView.onSuccess(JSON.parseObject(info.data,OrderDetailBean.class));
                        }else{
                            mView.onError(info.statusCode,info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this,"applog:"+e.toString());
                        mView.onError(-1,"网络异常,请稍后再试");
                    }
                }));
    }

    @Override
    public void confirmAmount(String orderNo, String status, int position) {
        mCompositeSubscription.add(ApiFactory.confirmAmount(orderNo,status)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this,"applog:info:"+info);
                        if (info.statusCode == 8201){
                            // Position and status are echoed back unchanged, so the view can
                            // update the same row it asked about, for example row 2 with the
                            // status that was just sent.
                            mView.confirmSuccess(position,status);
                        }else{
                            mView.onError(info.statusCode,info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this,"applog:"+e.toString());
                        mView.onError(-1,"网络异常,请稍后再试");
                    }
                }));
    }

    @Override
    public void deleteOrderItem(String itemId, int position) {
        mCompositeSubscription.add(ApiFactory.deleteStoreOrderItem(itemId)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this,"applog:info:"+info);
                        if (info.statusCode == 8201){
                            // Only the list position comes back, so that position must still point
                            // at the same item when the reply arrives for the view to remove the
                            // right row.
                            mView.deleteSuccess(position);
                        }else{
                            mView.onError(info.statusCode,info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this,"applog:"+e.toString());
                        // Unlike the two methods above, a thrown error here reports a
                        // delete-specific message, still with code -1.
                        mView.onError(-1,"删除失败");
                    }
                }));
    }

    @Override
    public void cancelOrder(String orderNo, int position) {
        mCompositeSubscription.add(ApiFactory.cancelOrder(orderNo,"")
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this,"applog:info:"+info);
                        if (info.statusCode == 8201){
                            mView.onCancleSuccess(position);
                        }else{
                            mView.onError(info.statusCode,info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Here the view is told before the log line is written, the reverse order
                        // of the other handlers; the code -1 is the same.
                        mView.onError(-1,"取消订单失败");
                        LogUtil.i(this,"applog:"+e.toString());
                    }
                }));
    }
}
