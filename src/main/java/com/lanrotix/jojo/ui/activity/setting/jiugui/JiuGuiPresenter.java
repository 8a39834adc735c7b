/*
 * Fetches one page of the current account's wine-cabinet entries, C.SIZE per page, and passes the
 * parsed list or an error to the view.
 */
package com.lanrotix.jojo.ui.activity.setting.jiugui;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.JiuGuiBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class JiuGuiPresenter extends JiuGuiContract.Presenter {

    @Override
    public void getJiuGuiList(int page, boolean showDialog) {
        mCompositeSubscription.add(ApiFactory.getMyStorage(DemoCache.getAccount(), page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView,showDialog) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "devlog:info:" + response);
                        // Completion is signalled before the result, so the view resets its
                        // refresh indicators and empty view first, and an error can then replace
                        // that empty view.
                        mView.onBaseCompleted();
                        if (response.statusCode == 8201) {
                            // The second argument is true for every page but the first. Page 1
                            // gives false, so the view replaces its list; page 3 gives true, so it
                            // appends.
                            mView.onSucceedList(JSON.parseArray(response.data, JiuGuiBean.class),page!=1);
                        } else {
                            mView.onError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "devlog:" + e.toString());
                        mView.onBaseCompleted();
                        // Failures report code -1 with a fixed message, after the completion call.
                        mView.onError(-1, "获取数据失败");
                    }
                }));

    }
}
