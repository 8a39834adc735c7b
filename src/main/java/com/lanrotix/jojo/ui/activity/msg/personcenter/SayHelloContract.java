/*
 * Defines the calls between the greeting screen and its presenter: the presenter sends a greeting,
 * and the view learns of success or of a failure with a code and message.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface SayHelloContract {

    //接口的回调方式
    interface View extends BaseView{
        void onSuccess();
        void onError(int errorCode, String errorMsg);
    }

    //功能的实现
    abstract class Presenter extends BasePresenter<SayHelloContract.View> {
        @Override
        public void onAttached() {

        }

        /**
         * content is either the typed text or the selected preset tag.
         */
        public abstract void sayHello(String userId, String content);

    }
}
