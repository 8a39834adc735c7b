/*
 * Declares view callbacks for a group info update and a presenter with two steps: uploading picked
 * album files and updating group info. Both steps take the GroupRequestBean being sent.
 */
package com.lanrotix.jojo.ui.activity.message.group.edit;

import com.lanrotix.jojo.bean.request.GroupRequestBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public interface EditGroupContract {

    interface View extends BaseView {

        void onUpdateSuccess();

        void onUpdateError(int statusCode, String message);

    }

    abstract class Presenter extends BasePresenter<EditGroupContract.View> {

        @Override
        public void onAttached() {
        }

        public abstract void uploadImage(ArrayList<AlbumFile> getPath, GroupRequestBean mData);

        public abstract void upDateGroupInfo(GroupRequestBean mData);
    }
}
