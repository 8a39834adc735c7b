/*
 * Defines the report screen's view and presenter pair. The view receives either success or an
 * error code with a message. The abstract presenter's submitReport takes album files, a report
 * type id, a description and the ids of the reported object and member.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.more;

import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public interface ReportContract {
    interface View extends BaseView {
        void onSuccess();

        void onError(int errorCode, String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {

        }

        /**
         * 提交用户举报
         */
        public abstract void submitReport(ArrayList<AlbumFile> reportCenter, String reportTypeId, String description
                , String objectId, String memberId);
    }
}
