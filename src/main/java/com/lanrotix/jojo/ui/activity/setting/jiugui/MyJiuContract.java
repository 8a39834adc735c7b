/*
 * Declares the paged list contract for one store's wine records: the presenter loads a page by
 * store id, and the view receives MyJiuMoreBean items and a completion signal.
 */
package com.lanrotix.jojo.ui.activity.setting.jiugui;

import com.lanrotix.jojo.bean.response.MyJiuMoreBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface MyJiuContract {
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {

        }
        public abstract void getList(int storeId, int page, boolean showDialog);
    }

    interface View extends BaseView {
        void onSucceedList(List<MyJiuMoreBean> moreBeans,boolean isRefresh);
        void onBaseCompleted();
    }
}
