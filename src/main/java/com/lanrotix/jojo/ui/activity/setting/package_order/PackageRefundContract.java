/*
 * Defines the refund screen's contract: the presenter loads refund reasons and cancels an order,
 * and the view hears back through setList, onCancleSuccess or onCancleError.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import com.lanrotix.jojo.bean.response.CancelBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface PackageRefundContract {
    abstract class Presenter extends BasePresenter<View> {
       public abstract void getRefundInfo(String orderNo);

       public abstract void cancelOrder(String orderNo, String reason);

       /**
        * Does nothing on attach; loading starts only when getRefundInfo is called.
        */
       @Override
       public void onAttached() {}
    }

    interface View extends BaseView {
         void setList(List<CancelBean> list);

         /**
          * 取消订单成功
          */
         void onCancleSuccess();

         void onCancleError(int code, String msg);
    }
}
