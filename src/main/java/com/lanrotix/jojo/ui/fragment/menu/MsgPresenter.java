/*
 * Requests message data with empty parameters through ApiFactory, adds the subscription to
 * mCompositeSubscription, and on success parses the response's data string into MsgBean objects
 * for the view. The view's onBaseCompleted is called after every success and after every error.
 */
package com.lanrotix.jojo.ui.fragment.menu;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.MsgBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;
import java.util.List;

public class MsgPresenter extends MsgContract.Presenter {

  @Override
  void getMessageClassCount(boolean showDialog) {
    mCompositeSubscription.add(ApiFactory.getMsgInfo(new HashMap<>())
        .subscribe(new BaseSubscriber<String>(mView,showDialog) {
          @Override
          public void onBaseSucceed(LzyResponse<String> info) {
            LogUtil.i(this, "xiucai:info:" + info);
            // Only a statusCode of 8201 parses info.data and calls setInfo. Any other code skips
            // straight to the completion call.
            if (info.statusCode == 8201) {
              List<MsgBean> data = JSON.parseArray(info.data, MsgBean.class);
              MsgPresenter.this.mView.setInfo(data);
            }
            MsgPresenter.this.mView.onBaseCompleted();
          }
          @Override
          public void onBaseError(Throwable e) {
            // The error path signals completion too, so the view hears onBaseCompleted once for
            // each request whether it succeeds or fails.
            MsgPresenter.this.mView.onBaseCompleted();
          }
        }));
  }
}
