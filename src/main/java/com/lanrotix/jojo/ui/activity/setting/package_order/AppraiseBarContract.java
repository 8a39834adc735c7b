/*
 * Contract for a single-score appraisal screen: the view gets an error message or success signal,
 * and the presenter's appraiseAdviser sends one score, photo list, text and flag for an order.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public interface AppraiseBarContract {
    interface View extends BaseView {
        void onError(int errorCode, String errorMsg);
        void onSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

        public abstract void appraiseAdviser(String orderNo, int score, ArrayList<AlbumFile> mAlbumFiles, String content, boolean isGone);
    }

}
