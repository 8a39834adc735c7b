/*
 * Defines the contract between the publish screen and its presenter. View lists the extra
 * callbacks the presenter uses to report errors, success and video processing. Presenter declares
 * the publish operations.
 */
package com.lanrotix.jojo.ui.activity.release;

import com.lanrotix.jojo.bean.SearchTipInfo;
import com.lanrotix.jojo.bean.response.TopicBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public interface ReleaseDynamicContract {

    interface View extends BaseView {

        void onError(int errorType, String msg);
        void onSuccess();
        void showCompresVidoDialog();

    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Called by the activity with the raw picked files and the image/video flag.
         */
        abstract void releaseDynamic(TopicBean topicBean, String type, int releaseType, ArrayList<AlbumFile> mAlbumFiles, SearchTipInfo location, String etContent, String timestamp,String groupId);
        /**
         * Overload that takes a string post kind and a single media URL in place of the file list.
         */
        abstract void releaseDynamic(TopicBean topicBean,String type,String dynamicType,String dynamicMediaURL,SearchTipInfo location,String etContent,String timestamp,
                                     String groupId);

        @Override
        public void onAttached() {
        }

    }

}
