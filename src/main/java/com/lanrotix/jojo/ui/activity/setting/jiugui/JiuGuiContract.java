/*
 * Pairs the wine-cabinet list screen with its presenter: the view receives pages of JiuGuiBean,
 * errors and a completion signal, and the presenter loads one page at a time.
 */
package com.lanrotix.jojo.ui.activity.setting.jiugui;

import com.lanrotix.jojo.bean.response.JiuGuiBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface JiuGuiContract {

    interface View extends BaseView {
        void onSucceedList(List<JiuGuiBean> list,boolean isRefresh);

        void onError(int code, String message);

        void onBaseCompleted();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Nothing runs on attach; the view requests the first page itself.
         */
        @Override
        public void onAttached() {

        }

        public abstract void getJiuGuiList(int page, boolean showDialog);
    }
}
