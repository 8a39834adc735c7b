/*
 * Contract for the block-list screen: the presenter loads one page, and the view gets the rows
 * with a flag for whether they belong after the current list, plus a call when any request ends.
 */
package com.lanrotix.jojo.ui.activity.setting;

import com.lanrotix.jojo.bean.response.BlackBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface BlackContract {

    interface View extends BaseView {

        void onSuccess(List<BlackBean> list, boolean isMore);

        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Package-private, so only classes in this package can request a page.
         */
        abstract void getBlacklist(int page, boolean showDialog);

        @Override
        public void onAttached() {

        }
    }
}
