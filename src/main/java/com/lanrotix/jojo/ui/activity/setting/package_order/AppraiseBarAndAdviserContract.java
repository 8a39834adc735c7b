/*
 * Pairs the adviser-and-store appraisal screen with its presenter: the view receives an error
 * message or a success signal, and the presenter submits both ratings, texts, flags and the photos
 * in one appraise call.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

/**
 * 评价套餐和顾问
 */
public interface AppraiseBarAndAdviserContract {
    interface View extends BaseView {
        void onError(int errorCode, String errorMsg);
        void onSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

        public abstract void appraise(String orderNo, int score, String content, boolean isGone, int score1, ArrayList<AlbumFile> mAlbumFiles, String content1, boolean isGone1);
    }

}
