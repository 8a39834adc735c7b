/*
 * Fetches one page of prepaid reservations, sized by C.SIZE, and forwards the outcome to the view.
 * The subscription is registered in mCompositeSubscription.
 */
package com.lanrotix.jojo.ui.activity.release;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.ActivityBindOrderBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class ActivityAboutOrderPresenter extends ActivityAboutOrderContract.Presenter{


    @Override
    public void getReserveList(int page, boolean isShowLoading) {
        mCompositeSubscription.add(ApiFactory.getReserveList("prepaid",page,C.SIZE).subscribe(new BaseSubscriber<String>(mView,isShowLoading) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                // Only status 8201 counts as success. The data string is parsed as a JSON array,
                // and any page other than 1 is reported as a load-more; for example, page 2 gives
                // true.
                if (info.statusCode == 8201) {
                    mView.onSuccess(JSON.parseArray(info.data, ActivityBindOrderBean.class), page != 1);
                }else {
                    mView.onError();
                }

                // Runs after both branches, and after onBaseError too, so the view's completion
                // callback follows every result.
                mView.onBaseCompleted();
            }

            @Override
            public void onBaseError(Throwable e) {
                LogUtil.i(this, "xiucai:" + e.toString());
                mView.onError();
                mView.onBaseCompleted();
            }
        }));
    }

}
