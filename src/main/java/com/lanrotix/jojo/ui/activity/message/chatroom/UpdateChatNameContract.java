/*
 * Pairs the rename screen with its presenter. updateName(id, name) submits a new room name, and
 * the view hears back through onSuccess or onError with a code and message.
 */
package com.lanrotix.jojo.ui.activity.message.chatroom;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface UpdateChatNameContract {

    interface View extends BaseView {

        void onSuccess();

        void onError(int code,String msg);

    }

    abstract class Presenter extends BasePresenter<View>{

        @Override
        public void onAttached() {

        }

        public abstract void updateName(String id,String name);
    }


}
