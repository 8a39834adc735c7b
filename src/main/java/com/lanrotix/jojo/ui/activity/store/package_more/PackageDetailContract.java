/*
 * Defines how the package-detail screen and its presenter talk. The presenter fetches a package's
 * detail, the store's other packages and paged appraisals, and reports results through the View
 * callbacks. The View's onBaseCompleted follows every request, whether it succeeds or fails.
 */
package com.lanrotix.jojo.ui.activity.store.package_more;

import com.lanrotix.jojo.bean.response.PackageBean;
import com.lanrotix.jojo.bean.response.StoreAppraiseBean;
import com.lanrotix.jojo.bean.response.StorePackageDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface PackageDetailContract {
  interface View extends BaseView {

    void onBaseCompleted();

    void setDetail(StorePackageDetailBean bean);

    void onError(int code, String message);

    void addAppraiseList(List<StoreAppraiseBean> list, boolean isLoadMore);

    void onSuccessPackage(List<PackageBean> list);
  }

  abstract class Presenter extends BasePresenter<PackageDetailContract.View> {
    /**
     * Attaching starts no request; the view has to call the fetch methods itself.
     */
    @Override
    public void onAttached() {

    }

    public abstract void getDetail(int id, int bookingCouponId, boolean isFirst);

    public abstract void getList(int id, int bookingCouponId);

    public abstract void getAppraiseList(int id, int page);
  }

}
