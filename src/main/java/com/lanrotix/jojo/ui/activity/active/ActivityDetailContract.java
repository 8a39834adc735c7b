/*
 * Contract pairing the activity-detail view callbacks with an abstract presenter that loads a
 * detail, joins an activity and builds a discussion.
 */
package com.lanrotix.jojo.ui.activity.active;

import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

public interface ActivityDetailContract {
    interface View extends BaseView{
        void onError(int code, String message);
        void onSuccess(ActivityDetailBean bean);
        void onJoinSuccess();
        void onJoinError(String message);

        /**
         * Receives the raw data string from the build request, unparsed.
         */
        void onBuildSuccess(String data);
    }
     abstract class Presenter extends BasePresenter<View>{
         /**
          * Package-private, so only callers in this package can load a detail; isAdd is handed to
          * the request subscriber.
          */
         abstract void getActivityDetail(String id,boolean isAdd);
         public abstract void joinActivity(String id);
         public abstract void buildDiscuss(String id);

         /**
          * Empty override, so attaching this presenter starts no request.
          */
         @Override
         public void onAttached() {
         }
     }
}
