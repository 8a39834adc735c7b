/*
 * Turns order-list requests and single-order actions into ApiFactory calls and reports their
 * results to the view. getList maps the tab type to a status filter, parses the resultList array
 * from the reply and always ends with onBaseCompleted. The three actions pass the row position
 * through unchanged so the view can update that row. On failure they report either the server's
 * code and message, or -1 with a fixed message when the request itself fails. Each subscription is
 * added to mCompositeSubscription, the RxJava container that lets them be unsubscribed together.
 */
package com.lanrotix.jojo.ui.fragment.order;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.OrderItemBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class OrderPresenter extends OrderContract.Presenter {
    @Override
    public void getList(int page, int type, boolean isShowLoading) {
        // Types outside 0 to 3 leave the filter empty, the same as type 0.
        String orderStatus = "";
        switch (type) {
            case 0:
                orderStatus = "";
                break;
            case 1:
                orderStatus = "UNPAID";
                break;
            case 2:
                orderStatus = "PREPAID";
                break;
            case 3:
                // Type 3 asks for three statuses at once as one comma-separated string.
                orderStatus = "USERAUDIT,BMPAUDIT,AUDIT";
                break;
        }
        mCompositeSubscription.add(ApiFactory.getStoreOrderList(orderStatus, page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView, isShowLoading) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        if (response.statusCode == 8201) {
                            // data holds an object whose resultList field is the array of orders.
                            // page != 1 tells the view to append, so a page-1 reply replaces the
                            // list.
                            mView.addList(JSON.parseArray(JSON.parseObject(response.data).getString("resultList"), OrderItemBean.class), page != 1);
                        }
                        // Runs after every success callback, status 8201 or not, so the view's
                        // indicators finish. The error path below does the same.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "trace:" + e.toString());
                        mView.onBaseCompleted();
                    }
                }));
    }

    @Override
    public void deleteOrderItem(String orderNo, int position) {

        // Built with the one-argument BaseSubscriber constructor, unlike getList, which passes
        // isShowLoading.
        mCompositeSubscription.add(ApiFactory.deleteStoreOrderItem(orderNo).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "trace:info:" + response);
                // Any status other than 8201 forwards the server's own code and message, and the
                // row is left as it was.
                if (response.statusCode == 8201)
                    mView.deleteSuccess(position);
                else
                    mView.onErrorInfo(response.statusCode, response.message);

            }

            @Override
            public void onBaseError(Throwable e) {
                LogUtil.i(this, "trace:" + e.toString());
                // -1 marks a failure with no server status behind it.
                mView.onErrorInfo(-1, "删除失败");
            }
        }));
    }

    @Override
    public void confirmAmount(String orderNo, String status, int position) {
        // status is sent to the server and, on success, passed back so confirmSuccess can choose
        // the row's new status.
        mCompositeSubscription.add(ApiFactory.confirmAmount(orderNo, status)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "trace:info:" + response);
                        if (response.statusCode == 8201)
                            mView.confirmSuccess(position, status);
                        else
                            mView.onErrorInfo(response.statusCode, response.message);

                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "trace:" + e.toString());
                        mView.onErrorInfo(-1, "提交信息失败");

                    }
                }));
    }

    @Override
    public void cancelOrder(String orderNo, int position) {
        // The second argument is sent as an empty string.
        mCompositeSubscription.add(ApiFactory.cancelOrder(orderNo, "").subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "trace:info:" + response);
                if (response.statusCode == 8201)
                    mView.onCancleSuccess(position);
                else
                    mView.onErrorInfo(response.statusCode, response.message);

            }

            @Override
            public void onBaseError(Throwable e) {
                // As with the other actions, the view only gets a message, so the row keeps its
                // old status.
                mView.onErrorInfo(-1, "取消订单失败");
                LogUtil.i(this, "trace:" + e.toString());
            }
        }));
    }
}
