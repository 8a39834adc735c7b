/*
 * Requests one page of the block list as URL parameters, passes the parsed rows to the view, and
 * signals completion on every outcome.
 */
package com.lanrotix.jojo.ui.activity.setting;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.BlackBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.log.LogUtil;

public class BlackPresenter extends BlackContract.Presenter {

    @Override
    void getBlacklist(int page, boolean showDialog) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("pageSize", C.SIZE);
        mCompositeSubscription.add(ApiFactory.getBlacklist(params.getUrlParams())
                .subscribe(new BaseSubscriber<String>(mView, showDialog) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            // isMore is page != 1, so page 1 means replace and any later page
                            // means append. Any other status sends no rows but still reaches
                            // onBaseCompleted below.
                            mView.onSuccess(JSON.parseArray(info.data, BlackBean.class), page != 1);
                        }
                        // Called after both branches and from onBaseError too, so the view can
                        // always close its refresh indicators.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                }));
    }
}
