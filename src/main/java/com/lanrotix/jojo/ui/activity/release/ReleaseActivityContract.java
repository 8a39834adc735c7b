/*
 * Declares the contract between the release screen and its presenter. The presenter gets wallet
 * info and publishes an activity, with or without uploading images first. Results come back
 * through View callbacks that split success by payment route and report errors with a code and
 * message.
 */
package com.lanrotix.jojo.ui.activity.release;

import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.bean.request.ActivityRequestBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

public interface ReleaseActivityContract {

    interface View extends BaseView {

        void onSuccessInfo(String info);

        void onSuccess(int activityId, int type, String status);

        void onSuccessAli(String info,String activityId);

        void onSuccessWechat(WXpayBean wxPayBean);

        void onError();

        void onError(int code,String message);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Empty default, so a presenter needs no setup when attached.
         */
        @Override
        public void onAttached() {

        }

        abstract void getMyWalletInfo();

        /**
         * The overload with the image list uploads images before submitting. The bean-only
         * overload submits directly.
         */
        abstract void pushActivityInfo(ArrayList<AlbumFile> listImg, ActivityRequestBean pushActivityBean);

        abstract void pushActivityInfo(ActivityRequestBean pushActivityBean);
    }
}
