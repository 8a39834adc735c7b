/*
 * Defines the presenter and view roles for a detail screen. The presenter loads pages of
 * WineDetailBean rows for a store and requests a fresh code. The view receives the results, the
 * completion signal and errors.
 */
package com.lanrotix.jojo.ui.activity.setting.jiugui;

import com.lanrotix.jojo.bean.response.WineDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface MyJiuDetailContract {
 abstract class Presenter extends BasePresenter<MyJiuDetailContract.View> {
  @Override
  public void onAttached() {
  }
  //获取详情信息
  public abstract void getList(int storeId, int page,boolean isShow);
  //刷新取酒码
  public abstract void refreshCode(int pour);
 }

 interface View extends BaseView {
  void onBaseCompleted();
  void onError(int code, String msg);
  //刷新取酒码
  void onSucceedCode(String str);
  void onSucceedList(List<WineDetailBean> list,boolean isLoadMore);
 }
}
