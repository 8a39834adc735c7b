/*
 * Loads one page of a store's stock for the current account and passes it to the view. Each
 * subscription is added to mCompositeSubscription. onBaseCompleted is called after success and
 * error alike, and the view uses it to stop its refresh animations.
 */
package com.lanrotix.jojo.ui.activity.release.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.WineDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.List;

public class ChooseActivityWinePresenter extends ChooseActivityWineContract.Presenter {

    @Override
    public void getList(int storeId, int page) {
        mCompositeSubscription.add(ApiFactory.storageDetailList(
                DemoCache.getAccount(), storeId, page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> result) {
                        LogUtil.i(this, "tester:info:" + result);
                        // The list is parsed only for status code 8201; any other code skips
                        // onSucceedList and only ends loading. isMore is true for every page but
                        // 1, so page 1 replaces the shown list and later pages merge into it.
                        if (result.statusCode == 8201) {
                            JSONObject json = JSON.parseObject(result.data);
                            List<WineDetailBean> dailyActives = JSON.parseArray(json.getString("list"), WineDetailBean.class);
                            mView.onSucceedList(dailyActives, page != 1);
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                }));
    }
}
