/*
 * Loads one page of a store's records for MyJiuMoreActivity and hands the parsed MyJiuMoreBean
 * list to the view.
 */
package com.lanrotix.jojo.ui.activity.setting.jiugui;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.MyJiuMoreBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class MyJiuPresenter extends MyJiuContract.Presenter {

 @Override
 public void getList(int storeId, int page, boolean isShow) {
  mCompositeSubscription.add(
          ApiFactory.storageRecordList(storeId, page, C.SIZE)
                  .subscribe(new BaseSubscriber<String>(mView, isShow) {
                   @Override
                   public void onBaseSucceed(LzyResponse<String> t) {
                    LogUtil.i(this, "xiucai:info:" + t);
                    // Only statusCode 8201 delivers rows, and page != 1 tells the view to append
                    // rather than replace. Both reply paths and the failure path end with
                    // onBaseCompleted, so the refresh indicators stop either way.
                    if (t.statusCode == 8201) {
                     mView.onSucceedList(JSON.parseArray(t.data, MyJiuMoreBean.class), page != 1);
                    }
                    mView.onBaseCompleted();
                   }

                   @Override
                   public void onBaseError(Throwable e) {
                    mView.onBaseCompleted();
                   }
                  })
  );
 }
}
