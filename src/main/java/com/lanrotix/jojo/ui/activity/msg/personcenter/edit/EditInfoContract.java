/*
 * Pairs the profile-editing screens with one presenter: the presenter sends saves or tag requests
 * and reports back through onSuccess, onSetTags or onError.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.edit;

import com.lanrotix.jojo.bean.TagBean;
import com.lanrotix.jojo.bean.request.UserInfoRequest;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface EditInfoContract {

    interface View extends BaseView {
        void onSuccess();

        void onSetTags(List<TagBean> dataList);

        void onError(int statusCode, String errMsg);
    }

    /**
     * The empty onAttached lets concrete presenters skip an attach step.
     */
    abstract class Presenter extends BasePresenter<View> {

        public abstract void saveInfo(UserInfoRequest userInfoRequest);
        public abstract void getPersonalTags();

        @Override
        public void onAttached() {

        }
    }

}
