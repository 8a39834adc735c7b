/*
 * Fetches pages of video posts and deletes posts, reporting back through
 * DynamicVideoContract.View. getFirstInfo picks an endpoint by type: type 1 asks for one user's
 * posts and merges the returned owner profile into each item, and any other type asks for the
 * general list with sort "new". Both send isVideo=true, the trend id, an optional topic id and the
 * stored coordinates. A reply counts as success only with status code 8201. Each load request ends
 * in onBaseCompleted, while delete results go to onDeleteSuccess or onDeleteError.
 */
package com.lanrotix.jojo.ui.activity.dynamic;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.DynamicListBean;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.HashMap;
import java.util.List;

public class DynamicVideoPresenter extends DynamicVideoContract.Presenter {

    @Override
    public void getFirstInfo(int dynamicId, int type, int page, String userId, int topicId) {
        if (type == 1) {
            RequestParams params = new RequestParams();
            // A topicId of 0 means no topic, so the key is left out entirely.
            if (topicId != 0) {
                params.put("topicId", topicId);
            }
            params.put("trendId", dynamicId);
            // Flag map sent beside the params; only isVideo is set.
            HashMap<String, Boolean> is_mine = new HashMap<>();
            is_mine.put("isVideo", true);
            // Coordinates come from stored preferences, with fixed fallback strings when none are
            // saved, and C.SIZE sets the page size. The subscriber is told whether this is page 1.
            mCompositeSubscription.add(ApiFactory.getOtherDynamicList(is_mine, params.getUrlParams(), userId,
                    "USER", PreferenceHelper.getString("currentLongitude", "121.55001"),
                    PreferenceHelper.getString("currentLatitude", "30.84001"), page, C.SIZE, "")
                    .subscribe(new BaseSubscriber<String>(mView, page == 1) {
                        @Override
                        public void onBaseSucceed(LzyResponse<String> info) {
                            if (info.statusCode == 8201) {
                                // On this endpoint, data is a JSON object holding a "trend" array
                                // of posts and an "otherInfo" object for their owner.
                                JSONObject jsonObject = JSON.parseObject(info.data);
                                List<DynamicListBean> listBeans = JSON.parseArray(jsonObject.getString("trend"), DynamicListBean.class);
                                OtherInfoBigBean.OtherInfoBean listBeans2 = JSON.parseObject(jsonObject.getString("otherInfo"), OtherInfoBigBean.OtherInfoBean.class);
                                // The owner's age, birthday, nickname and logo are copied onto
                                // every post in the page.
                                for (int i = 0; i < listBeans.size(); i++) {
                                    listBeans.get(i).setAge(listBeans2.getAge());
                                    listBeans.get(i).setBirthday(listBeans2.getBirthday());
                                    listBeans.get(i).setNickname(listBeans2.getNickname());
                                    listBeans.get(i).setUrlLogo(listBeans2.getUrlLogo());
                                }
                                // page != 1 makes any later page an append; for example, page 3
                                // gives isLoadMore true, while page 1 replaces the list.
                                mView.onSuccess(listBeans, page != 1);
                            }
                            // This runs for any status code, so a non-8201 reply still ends
                            // loading without passing data.
                            mView.onBaseCompleted();
                        }

                        @Override
                        public void onBaseError(Throwable e) {
                            // Errors also end loading, so the load-more indicator stops.
                            mView.onBaseCompleted();
                        }
                    }));
        } else {
            RequestParams params = new RequestParams();
            if (topicId != 0) {
                params.put("topicId", topicId);
            }
            // The general list asks for sort "new"; the type 1 request sends no sort.
            params.put("sort", "new");
            params.put("trendId", dynamicId);
            HashMap<String, Boolean> is_mine = new HashMap<>();
            is_mine.put("isVideo", true);
            mCompositeSubscription.add(ApiFactory.getDynamicList(is_mine, params.getUrlParams(), type, PreferenceHelper.getString("currentLongitude", "121.55001"),
                    PreferenceHelper.getString("currentLatitude", "30.84001"), page, C.SIZE)
                    .subscribe(new BaseSubscriber<String>(mView, page == 1) {
                        @Override
                        public void onBaseSucceed(LzyResponse<String> info) {
                            if (info.statusCode == 8201) {
                                // Here data is parsed directly as a JSON array of posts.
                                mView.onSuccess(JSON.parseArray(info.data, DynamicListBean.class), page != 1);
                            }
                            mView.onBaseCompleted();
                        }

                        @Override
                        public void onBaseError(Throwable e) {
                            mView.onBaseCompleted();
                        }
                    }));
        }
    }

    @Override
    public void deleteDynamic(int dynamicId, int position) {
        // The position is not sent to the server; it is passed back in onDeleteSuccess so the view
        // knows which row to remove.
        mCompositeSubscription.add(ApiFactory.deleteDynamic(dynamicId)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "devlog:info:" + info);
                        // Any other status code goes to onDeleteError with the server's code and
                        // message.
                        if (info.statusCode == 8201) {
                            mView.onDeleteSuccess(position);
                        } else {
                            mView.onDeleteError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {

                    }
                }));
    }
}
