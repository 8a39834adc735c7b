/*
 * Implements the contract's five requests. Each one calls a single ApiFactory endpoint, subscribes
 * a BaseSubscriber tied to mView, and adds the subscription to mCompositeSubscription. Responses
 * arrive as LzyResponse<String>, and only statusCode 8201 leads to the data callback. Where that
 * callback takes beans, fastjson parses the data string first. getIntegralGoods and getList end
 * every outcome (status 8201, another status or a thrown error) with onBaseCompleted, while the
 * other three report failures through onError or not at all.
 */
package com.lanrotix.jojo.ui.activity.wallet.integral;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.ExchangeListBean;
import com.lanrotix.jojo.bean.response.GoodsBean;
import com.lanrotix.jojo.bean.response.TaskMainBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;
import java.util.List;

public class MyIntegralV2Presenter extends MyIntegralV2Contract.Presenter {
    @Override
     void getEveryTask() {
        // Sends an empty parameter map. A status other than 8201 goes to onError with the server's
        // code and message, and onBaseError here does nothing.
        mCompositeSubscription.add(ApiFactory.getEveryTask(new HashMap<>())
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> o) {
                        LogUtil.i(this,"devlog:info:"+o);
                        if (o.statusCode == 8201){
                            // The data field is a JSON string, parsed into one TaskMainBean before
                            // it reaches the view.
                            mView.setDataToView(JSON.parseObject(o.data,TaskMainBean.class));
                        }else {
                            mView.onError(o.statusCode,o.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {

                    }
                }));
    }
@Override
    public void getMyWalletInfo() {
        mCompositeSubscription.add(ApiFactory.getBalanceAndIntegral(new HashMap<>())
                .subscribe(new BaseSubscriber<String>(mView,false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> o) {
                        LogUtil.i(this,"devlog:info:"+o);
                        if (o.statusCode == 8201){
                            // The raw data string goes to the view unparsed. Other statuses and
                            // thrown errors lead to no view call in this subscriber.
                            mView.onSuccessInfo(o.data);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {

                    }
                }));
    }

    @Override
    public void signIn() {
        mCompositeSubscription.add(ApiFactory.signIn(new HashMap<>())
                .subscribe(new BaseSubscriber<String>(mView,false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> o) {
                        LogUtil.i(this,"devlog:info:"+o);
                        if (o.statusCode == 8201){
                            mView.onSuccesssignIn();
                        }else {
                            mView.onError(o.statusCode,o.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // A thrown error is reported with code -1 and a fixed message, so onError
                        // is called on every outcome of signIn other than status 8201.
                        mView.onError(-1,"签到失败");
                    }
                }));
    }

    @Override
    public void getIntegralGoods(int page) {
        // page is passed as given, with page size C.SIZE.
        mCompositeSubscription.add(ApiFactory.getIntegralGoods(page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView,false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> t) {
                        LogUtil.i(this,"devlog:info:"+t);
                        if (t.statusCode == 8201){
                            List<GoodsBean> beans = JSON.parseArray(t.data, GoodsBean.class);
                            // The second argument is true for any page but 1. For example, page 1
                            // gives false and page 2 gives true.
                            mView.onSuccessGoods(beans,page !=1);
                        }
                        // This runs after any response that reaches onBaseSucceed, whether or not
                        // the status was 8201. A thrown error calls it from onBaseError.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                }));
    }

    @Override
    public void getList() {
        // Always requests page 1 with page size 3, which RequestParams turns into URL parameters.
        RequestParams params=new RequestParams();
        params.put("page",1);
        params.put("pageSize",3);
        mCompositeSubscription.add(ApiFactory.getMyIntegralGoods(params.getUrlParams())
                .subscribe(new BaseSubscriber<String>(mView,false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> t) {
                        LogUtil.i(this,"devlog:info:"+t);
                        if (t.statusCode==8201){
                            List<ExchangeListBean> beans = JSON.parseArray(t.data, ExchangeListBean.class);
                            mView.onSuccesss(beans);
                        }

                        // Called on every response, as on the error path, so onBaseCompleted
                        // follows each finished request whether or not onSuccesss ran.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                }));
    }
}
