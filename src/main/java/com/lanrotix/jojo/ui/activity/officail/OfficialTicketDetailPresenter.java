/*
 * Implements the three contract requests with the same pattern. Each calls ApiFactory, subscribes
 * with a BaseSubscriber tied to mView, and adds the subscription to the inherited
 * mCompositeSubscription. In every success handler, statusCode 8201 counts as success and the
 * string data is parsed with fastjson. Any other code passes the server's code and message to
 * onError. A thrown error instead reports -1 with a fixed message.
 */
package com.lanrotix.jojo.ui.activity.officail;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.bean.response.SessionBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PreferenceHelper;

import java.util.HashMap;

public class OfficialTicketDetailPresenter extends OfficialTicketDetailContract.Presenter{

    @Override
    void getActivityDetail(String eventId, boolean isShowDialog) {
        // Longitude and latitude are read from preferences, and fixed fallback strings are used
        // when none is stored. An empty HashMap fills the second argument.
        mCompositeSubscription.add(ApiFactory
                        .getActivityDetail(eventId,new HashMap<>(), PreferenceHelper.getString("currentLongitude","121.55001"),PreferenceHelper.getString("currentLatitude","30.84001"))
                        .subscribe(new BaseSubscriber<String>(mView,isShowDialog) {
                                       @Override
                                       public void onBaseSucceed(LzyResponse<String> response) {
                                           // For example, statusCode 8201 with JSON data yields an
                                           // ActivityDetailBean. Any other code, such as 500,
                                           // calls onError(500, response.message) and parses
                                           // nothing.
                                           if (response.statusCode == 8201) {
                                               mView.onSuccess(JSON.parseObject(response.data,ActivityDetailBean.class));
                                           } else {
                                               mView.onError(response.statusCode,response.message);
                                           }
                                       }

                                       @Override
                                       public void onBaseError(Throwable e) {
                                            // -1 marks a failure that carried no server status
                                            // code.
                                            mView.onError(-1,"获取活动详情出错");
                                       }
                                   }
                        )
        );
    }

    @Override
    void getSessionList(String eventId) {
        mCompositeSubscription.add(ApiFactory
                .getSessionList(eventId)
                .subscribe(new BaseSubscriber<String>(mView) {
                               @Override
                               public void onBaseSucceed(LzyResponse<String> response) {
                                   if (response.statusCode == 8201) {
                                       // parseArray turns the data string into a list of
                                       // SessionBean for the view.
                                       mView.onSuccessSeesionList(JSON.parseArray(response.data,SessionBean.class));
                                   } else {
                                       mView.onError(response.statusCode,response.message);
                                   }
                               }

                               @Override
                               public void onBaseError(Throwable e) {
                                   mView.onError(-1,"获取场次信息出错");

                               }
                           }
                )
        );
    }

    @Override
    void collectionActivity(String activityId) {
        mCompositeSubscription.add(ApiFactory
                .collectionActivity(activityId)
                .subscribe(new BaseSubscriber<String>(mView) {
                               @Override
                               public void onBaseSucceed(LzyResponse<String> response) {
                                   if (response.statusCode == 8201) {
                                       // The response data is not read; any 8201 response reports
                                       // true.
                                       mView.onCollectionActivity( true);
                                   } else {
                                       mView.onError(response.statusCode,response.message);
                                   }
                               }

                               @Override
                               public void onBaseError(Throwable e) {
                                   mView.onError(-1,"收藏失败");
                               }
                           }
                )
        );
    }
}
