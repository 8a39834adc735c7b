/*
 * Runs the two requests of the detail screen and turns each reply into view callbacks. Both
 * requests are held in the shared mCompositeSubscription, and a reply counts as success only when
 * its statusCode is 8201.
 */
package com.lanrotix.jojo.ui.activity.setting.jiugui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.WineDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class MyJiuDetailPresenter extends MyJiuDetailContract.Presenter {

 @Override
 public void refreshCode(int pour) {
  // On any other status the view gets the server's own status and message. When the request itself
  // fails it gets code -1 instead.
  mCompositeSubscription.add(
          ApiFactory.refreshVerifyCode(pour)
                  .subscribe(new BaseSubscriber<String>(mView,false) {
                   @Override
                   public void onBaseSucceed(LzyResponse<String> t) {
                    LogUtil.i(this, "xiucai:info:" + t);
                    if (t.statusCode == 8201){
                     mView.onSucceedCode(t.data);
                    }else {
                     mView.onError(t.statusCode,t.message);
                    }
                   }

                   @Override
                   public void onBaseError(Throwable e) {
                    mView.onError(-1,"取酒码获取错误");
                   }
                  })
  );
 }

 @Override
 public void getList(int storeId, int page,boolean isShow) {
  mCompositeSubscription.add(
          ApiFactory.storageDetailList(DemoCache.getAccount(),storeId,page, C.SIZE)
                  .subscribe(new BaseSubscriber<String>(mView,isShow) {
                   @Override
                   public void onBaseSucceed(LzyResponse<String> t) {
                    LogUtil.i(this, "xiucai:info:" + t);
                    // A non-8201 status only ends the loading state, so the view gets neither rows
                    // nor an error.
                    if (t.statusCode == 8201){
                     JSONObject jo = JSON.parseObject(t.data);
                     // The rows sit under the "list" key of the data object. Page 1 means a fresh
                     // load, and any later page means rows to append.
                     mView.onSucceedList(JSON.parseArray(jo.getString("list"),WineDetailBean.class),page != 1);
                    }
                    mView.onBaseCompleted();
                   }

                   @Override
                   public void onBaseError(Throwable e) {
                    // A failure only ends the loading state, and no error reaches the view for the
                    // list.
                    mView.onBaseCompleted();
                   }
                  })
  );
 }
}
