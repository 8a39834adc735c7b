/*
 * Defines the two sides of the ability screen. The activity calls the presenter's upload, save,
 * list and delete operations, and the presenter reports back through the matching View callbacks.
 */
package com.lanrotix.jojo.ui.activity.release.ability;

import com.lanrotix.jojo.bean.request.UserInfoRequest;
import com.lanrotix.jojo.bean.response.AbilityBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

public interface ReleaseAbilityContract {
    interface View extends BaseView {

        void onError(int code, String msg);

        /**
         * Receives the path string the upload produced, which the activity stores as the capable
         * URL.
         */
        void onSuccessUpload(String path);

        void onSuccessList(List<AbilityBean> list);

        /**
         * Receives the position that was passed to deleteAbility, which the activity uses as the
         * key into its pending deletes.
         */
        void onSuccessDelete(int pos);

        void onSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract void uploadImage(ArrayList<AlbumFile> mAlbumFiles);

        abstract void saveInfo(UserInfoRequest userInfoRequest);

        /**
         * Carries the capable flag. onSuccess reports its completion.
         */
        abstract void saveInfoAble(UserInfoRequest userInfoRequest);

        @Override
        public void onAttached() {
        }

        public abstract void getCapableList();

        /**
         * pos is not used by the server call and is handed back to onSuccessDelete.
         */
        public abstract void deleteAbility(int id, int pos);
    }
}
