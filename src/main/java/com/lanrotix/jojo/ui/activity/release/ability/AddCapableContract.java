/*
 * Pairs the add-ability screen's success and error callbacks with a presenter whose one action
 * submits a type id, price and introduction.
 */
package com.lanrotix.jojo.ui.activity.release.ability;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface AddCapableContract {
    interface View extends BaseView {

        void onSuccess();

        void onError(int code, String msg);
    }

    /**
     * Attaching needs no setup; work starts only when addAbility is called.
     */
    abstract class Presenter extends BasePresenter<AddCapableContract.View> {
        @Override
        public void onAttached() {
        }


        public abstract void addAbility(long typeId, String price, String introduce);

    }
}
