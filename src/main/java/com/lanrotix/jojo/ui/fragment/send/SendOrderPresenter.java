/*
 * Loads assigned orders and cancels assignments through ApiFactory, adding each subscription to
 * mCompositeSubscription. getList turns the view's tab index into a status filter and asks for one
 * page of C.SIZE items. On status 8201 it parses the JSON data into AssignItemBean rows. Every
 * outcome, success or failure, is passed back to the attached view.
 */
package com.lanrotix.jojo.ui.fragment.send;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AssignItemBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class SendOrderPresenter extends SendOrderContract.Presenter {
    @Override
    public void getList(int page, int type, boolean isLoading) {
        // An index outside 0 to 3 keeps this initial value, the same filter as case 0.
        String status="";
        switch (type){
            case 0:
                status="";
                break;
            case 1:
                status="confirming,confirm";
                break;
            case 2:
                status="finish";
                break;
            case 3:
                status="cancel";
                break;
        }
        mCompositeSubscription.add(ApiFactory.getAssignList(status,page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView,isLoading) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> lzyResponse) {
                        // Any other status code adds no rows but still reaches onBaseCompleted
                        // below.
                        if (lzyResponse.statusCode==8201){
                            // page != 1 tells the view to append rather than replace. Page 3
                            // appends, while page 1 from a refresh replaces.
                            mView.addList(JSON.parseArray(lzyResponse.data, AssignItemBean.class),page!=1);
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this,"tracer:"+e.toString());
                        mView.onBaseCompleted();
                    }
                }));
    }

    @Override
    public void cancelAssign(String id, int position) {
        mCompositeSubscription.add(ApiFactory.cancelAssign(id)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> lzyResponse) {
                        // Non-8201 codes go to the view together with the server's message.
                        if (lzyResponse.statusCode==8201){
                            mView.onSuccess(position);
                        }else {
                            mView.onError(lzyResponse.statusCode,lzyResponse.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this,"tracer:"+e.toString());
                        // Request or subscriber failures are reported as code -1 with a fixed
                        // message.
                        mView.onError(-1,"取消订单失败");
                    }
                }));
    }

}
