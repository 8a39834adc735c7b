/*
 * Pairs the screen listing activities the user published with its presenter. The presenter pages
 * the list by tab type and deletes single activities, and it reports the row position back through
 * deleteActive or deleteActiveError.
 */
package com.lanrotix.jojo.ui.fragment.release_active;

import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

/**
 * @ 功能介绍：我的活动页接口
 */

public interface ReleaseActiveContract {

    interface View extends BaseView {
        void onBaseCompleted();

        void addList(List<ActivityListBean> list, boolean isLoadMore);

        void deleteActive(int position);

        void deleteActiveError(int position);
    }

    abstract class Presenter extends BasePresenter<ReleaseActiveContract.View> {

        @Override
        public void onAttached() {
        }

        /**
         * 获取列表数据
         */
        abstract void getList(int page, int type, boolean isLoadMore);

        /**
         * id names the activity on the server; position is returned unchanged to whichever View
         * callback reports the result.
         */
        public abstract void deleteActive(int id,int position);
    }
}
