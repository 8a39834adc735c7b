/*
 * Pairs the withdraw presenter, which takes type, way and integral strings, with a view told of
 * success or of an error code and message. onAttached does nothing.
 */
package com.lanrotix.jojo.ui.activity.wallet;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface WithDrawContract {
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

        public abstract void  withdraw(String type,String way,String integral);
    }

    interface View extends BaseView{
        void onSuccess();
        void onError(int  code,String tips);
    }

}
