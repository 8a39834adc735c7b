/*
 * Loads the user's paged purchase orders and cancels or deletes single orders, passing each server
 * reply to the view. Every method starts one ApiFactory request, adds its subscription to the
 * shared mCompositeSubscription and handles the reply in a BaseSubscriber bound to mView. Only
 * statusCode 8201 counts as success.
 */
package com.lanrotix.jojo.ui.activity.setting.wine;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.BuyBarJiuDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.List;

public class MyWineListPresenter extends MyWineListContract.Presenter{
    @Override
    public void getList(int pageNum, boolean showDialog) {
        // Only this request passes showDialog on to BaseSubscriber; cancel and delete use the
        // constructor without it.
        mCompositeSubscription.add(ApiFactory.getBuyWineList(pageNum, C.SIZE).subscribe(new BaseSubscriber<String>(mView,showDialog) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
               LogUtil.i(this,"xiucai:info:"+response);
               if(response.statusCode==8201){
                   // data holds a JSON array string; the second argument is false for page 1 and
                   // true for page 2 onward.
                   List<BuyBarJiuDetailBean> list= JSON.parseArray(response.data,BuyBarJiuDetailBean.class);
                   mView.onSucceedList(list,pageNum!=1);
               }
               // Reached after both 8201 and other codes, and onBaseError calls it too, so the
               // view hears that loading ended on both the success and the error callback.
               mView.onBaseCompleted();
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onBaseCompleted();
            }
        }));
    }

    @Override
    public void cancelOrder(String orderId, int positoin) {
        mCompositeSubscription.add(ApiFactory.cancelBuyWine(orderId).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this,"xiucai:info:"+response);
                if(response.statusCode==8201){
                    // The caller's position is handed back unchanged so the view can act on that
                    // row.
                    mView.onCancleSucceed(positoin);
                } else
                mView.onCancleError(response.statusCode,response.message);
            }

            @Override
            public void onBaseError(Throwable e) {
                // Failures that bring no server reply are reported with code -1 and a fixed
                // message.
                mView.onCancleError(-1,"取消订单失败");
            }
        }));
    }

    @Override
    public void deleteOrder(String orderId, int positoin) {
        mCompositeSubscription.add(ApiFactory.deleteBuyOrder(orderId).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this,"xiucai:info:"+response);
                // Delete errors go through onCancleError, the same callback cancelOrder uses.
                if(response.statusCode==8201){
                    mView.ondeleteSucceed(positoin);
                } else
                mView.onCancleError(response.statusCode,response.message);
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onCancleError(-1,"删除订单失败");
            }
        }));
    }
}
