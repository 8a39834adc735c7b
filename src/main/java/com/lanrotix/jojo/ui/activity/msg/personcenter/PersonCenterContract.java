/*
 * Defines what the person-center screen and its presenter exchange: the presenter fetches another
 * user's profile by id or uploads a photo list, and the view gets the parsed profile, an
 * upload-finished signal, or an error code with a message. The presenter's onAttached does
 * nothing, so attaching a view starts no request.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter;

import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public interface PersonCenterContract {

    interface View extends BaseView {

        void onSuccess(OtherInfoBigBean otherInfoBigBean);

        void onSuccessUpload();

        /**
         * errorCode is the server status when a reply came back, or -1 when PersonCenterPresenter
         * got no usable reply.
         */
        void onError(int errorCode, String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getOtherInfo(String userId, boolean showDialog);

        /**
         * Uploads the local photos and saves the whole list as the user's photos.
         */
        public abstract void uploadImage(ArrayList<AlbumFile> albumFiles);

        @Override
        public void onAttached() {

        }
    }
}
