/*
 * Fetches package orders page by page and sends cancel and delete requests, reporting each result
 * back to the view. Each request is added to mCompositeSubscription and answered through a
 * BaseSubscriber, and only statusCode 8201 counts as success. List results go to addList followed
 * by onBaseCompleted, while cancel and delete answer with their own success callback or onError,
 * carrying back the row position they were given.
 */
package com.lanrotix.jojo.ui.fragment.package_order;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.BuyPackageDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class PackageOrderFragmentPresenter extends PackageOrderFragmentContract.Presenter {

    @Override
    public void getList(int page, int type, boolean loading) {
        // Any type other than 1 or 2 keeps the same value as type 0.
        String statue = "";
        switch (type) {
            case 0:
                statue = "";
                break;
            case 1:
                statue = "UNPAID";
                break;
            case 2:
                statue = "PREPAID";
                break;
        }
        mCompositeSubscription.add(ApiFactory.getStorePakageOrderList(statue, page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView, loading) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        if (response.statusCode == 8201) {
                            // page != 1 tells the view whether to append: page 1 replaces the
                            // list, while page 3 is appended if it brings new rows.
                            mView.addList(JSON.parseArray(response.data, BuyPackageDetailBean.class), page != 1);
                        }
                        // Runs whatever the status code, so a reply other than 8201 leaves the
                        // list unchanged but still stops the spinners.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // A failed list request is only logged; the user sees no message, only the
                        // spinners stopping.
                        LogUtil.i(this, "tracer:" + e.toString());
                        mView.onBaseCompleted();
                    }
                }));
    }

    @Override
    public void cancelOrder(String orderNo, String status, int position) {
        mCompositeSubscription.add(ApiFactory.cancelBuyPackage(orderNo)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "tracer:info:" + response);
                        if (response.statusCode == 8201) {
                            mView.cancelSuccess(position);
                        } else {
                            // A rejected request passes on the server's own code and message.
                            mView.onError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "tracer:" + e.toString());
                        // A thrown error becomes code -1 with a fixed message.
                        mView.onError(-1, "取消订单失败");
                    }
                }));
    }

    @Override
    public void deleteOrder(String orderNo, int position) {
        mCompositeSubscription.add(ApiFactory.delBuyPackage(orderNo)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "tracer:info:" + response);
                        if (response.statusCode == 8201) {
                            mView.delBuyPackageSuccess(position);
                        } else {
                            // As in cancelOrder, a rejected delete passes on the server's code and
                            // message.
                            mView.onError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "tracer:" + e.toString());
                        // A thrown error becomes code -1 with a fixed message, and the row stays
                        // in the list.
                        mView.onError(-1, "删除订单失败");
                    }
                }));
    }
}
