/*
 * Defines the feedback exchange: the view hands submitFeedBack the images, the reason name and the
 * text, and hears back through onSuccess or onError, while attaching starts no work.
 */
package com.lanrotix.jojo.ui.activity.setting.feedback;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public interface MeFeedBackContract {

    interface View extends BaseView {
        void onSuccess();

        void onError(int code, String message);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void submitFeedBack(ArrayList<AlbumFile> mAlbumFiles, String requestName, String trim);

        @Override
        public void onAttached() {
        }
    }
}
