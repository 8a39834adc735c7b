/*
 * Fetches the package-detail screen's data through ApiFactory and hands parsed results to the
 * view. Each method adds its subscription to mCompositeSubscription, parses the response's JSON
 * data string with fastjson into the bean type the view expects, and calls onBaseCompleted after
 * either a response or an error. Only a statusCode of 8201 delivers data. For any other code, only
 * getDetail passes the code and message to onError; the two list requests just complete.
 */
package com.lanrotix.jojo.ui.activity.store.package_more;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.PackageBean;
import com.lanrotix.jojo.bean.response.StoreAppraiseBean;
import com.lanrotix.jojo.bean.response.StorePackageDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;

public class PackageDetailPresenter extends PackageDetailContract.Presenter {

  @Override
  public void getDetail(int id, int bookingCouponId, boolean isFirst) {
    // Only bookingCouponId goes into the request; isFirst is handed to BaseSubscriber along with
    // the view.
    mCompositeSubscription.add(ApiFactory.getPackageDetail(bookingCouponId)
      .subscribe(new BaseSubscriber<String>(mView, isFirst) {
        @Override
        public void onBaseSucceed(LzyResponse<String> response) {
          if (response.statusCode == 8201) {
            mView.setDetail(JSON.parseObject(response.data, StorePackageDetailBean.class));
          }else {
            mView.onError(response.statusCode, response.message);
          }
          mView.onBaseCompleted();
        }

        @Override
        public void onBaseError(Throwable e) {
          mView.onBaseCompleted();
        }
      }));
  }

  @Override
  public void getList(int id, int bookingCouponId) {
    RequestParams utilBean = new RequestParams();
    utilBean.put("page", 1);
    // The shown bookingCouponId goes in as idNotIn and id as storeId. The page is fixed at 1 with
    // page size C.SIZE, so this method never asks for later pages.
    utilBean.put("idNotIn", bookingCouponId);
    utilBean.put("pageSize", C.SIZE);
    utilBean.put("storeId", id);
    mCompositeSubscription.add(ApiFactory.getPackageList(utilBean.getUrlParams())
      .subscribe(new BaseSubscriber<String>(mView, false) {
        @Override
        public void onBaseSucceed(LzyResponse<String> response) {
          if (response.statusCode == 8201) {
            mView.onSuccessPackage(JSON.parseArray(response.data, PackageBean.class));
          }
          mView.onBaseCompleted();
        }

        @Override
        public void onBaseError(Throwable e) {
          mView.onBaseCompleted();
        }
      }));
  }

  @Override
  public void getAppraiseList(int id, int page) {
    mCompositeSubscription.add(ApiFactory.getStoreAppraiseList(id, page, C.SIZE)
      .subscribe(new BaseSubscriber<String>(mView, false) {
        @Override
        public void onBaseSucceed(LzyResponse<String> response) {
          if (response.statusCode == 8201) {
            // page != 1 becomes isLoadMore: page 1 gives false, page 2 or later gives true.
            mView.addAppraiseList(JSON.parseArray(response.data, StoreAppraiseBean.class), page != 1);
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
