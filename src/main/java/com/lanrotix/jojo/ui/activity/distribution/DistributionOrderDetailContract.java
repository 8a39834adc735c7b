/*
 * Pairs a view that shows assignment totals through setData with a presenter whose getData fetches
 * them; attaching the presenter triggers nothing by itself.
 */
package com.lanrotix.jojo.ui.activity.distribution;

import com.lanrotix.jojo.bean.response.AssignInfoBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface DistributionOrderDetailContract {

    interface View extends BaseView {

        void setData(AssignInfoBean bean);

    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

        public abstract void getData();
    }
}
