/*
 * Declares the order list's view and presenter. The presenter loads pages by type and deletes,
 * confirms or cancels one order. The view gets parsed pages, per-row results keyed by the adapter
 * position that was passed in, and error codes with their messages.
 */
package com.lanrotix.jojo.ui.fragment.order;

import com.lanrotix.jojo.bean.response.OrderItemBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface OrderContract {

    interface View extends BaseView {
        void addList(List<OrderItemBean> values, boolean isLoadMore);

        void onBaseCompleted();

        void deleteSuccess(int pos);

        void confirmSuccess(int pos, String status);

        void onCancleSuccess(int pos);

        void onErrorInfo(int code, String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

        public abstract void getList(int page, int type, boolean isShowLoading);

        public abstract void deleteOrderItem(String orderNo, int position);

        public abstract void confirmAmount(String orderNo, String status, int position);

        public abstract void cancelOrder(String orderNo, int position);
    }
}
