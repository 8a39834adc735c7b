/*
 * Declares the two roles for the group detail screen: a view that receives the loaded detail or an
 * error code and message, and a presenter that fetches the detail.
 */
package com.lanrotix.jojo.ui.activity.message.group;

import com.lanrotix.jojo.bean.response.GroupDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface GroupDetailContract {

    interface View extends BaseView {

        void onGetDetailSuccess(GroupDetailBean mData);

        void onGetDetailError(int statusCode, String message);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getGroupDetail(String groupId, boolean isGroupId);

        @Override
        public void onAttached() {
        }
    }
}
