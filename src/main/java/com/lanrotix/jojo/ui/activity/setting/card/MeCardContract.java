/*
 * Defines the paged card-list exchange: the view asks getCardList for a page, and the result
 * returns through onSucceedList or onError, each followed by onBaseCompleted.
 */
package com.lanrotix.jojo.ui.activity.setting.card;

import com.lanrotix.jojo.bean.response.MeCardBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface MeCardContract {

    interface View extends BaseView {
        void onSucceedList(List<MeCardBean> list, boolean isLoadMore);

        void onError(int code, String message);

        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getCardList(int page, boolean showLoading);

        /**
         * Attaching starts no request; the view asks for the first page itself.
         */
        @Override
        public void onAttached() {
        }
    }
}
