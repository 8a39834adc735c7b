/*
 * Runs the network requests for the dynamic detail screen and routes their results to the view.
 * Each method subscribes to one ApiFactory request through a BaseSubscriber and adds the
 * subscription to mCompositeSubscription. It treats status 8201 as success and reports other codes
 * or errors through the matching view callback. getTrendDetail sends the detail request and the
 * first comment page together and sorts the merged responses by payload shape.
 */
package com.lanrotix.jojo.ui.activity.dynamic;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.CommentListBean;
import com.lanrotix.jojo.bean.response.DynamicDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.log.LogUtil;

import rx.Observable;

public class DynamicDetailPresenter extends DynamicDetailContract.Presenter {
    @Override
    void getCommentList(int dynamicId, final int page) {
        // Passes false as the second BaseSubscriber argument, unlike the single-argument form used
        // by the other methods.
        mCompositeSubscription.add(ApiFactory
                .getCommentList(dynamicId, page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "applog:info:" + response);
                        if (response.statusCode == 8201) {
                            // Here the flag is false for page 1 and true for later pages, e.g.
                            // page 2 gives true.
                            mView.onSuccess(JSON.parseArray(response.data, CommentListBean.class), page != 1);
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                }));
    }

    @Override
    void getTrendDetail(int dynamicId) {
        // Detail and first comment page are merged; an object payload is the detail, an array the comments
        mCompositeSubscription.add(Observable.mergeDelayError(
                ApiFactory.getTrendDetail(dynamicId, PreferenceHelper.getString("currentLatitude", "30.84001"),
                        PreferenceHelper.getString("currentLongitude", "121.55001"))
                , ApiFactory.getCommentList(dynamicId, 1, C.SIZE))
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        if (response.statusCode == 8201) {
                            // Every non-object payload is parsed as a comment array.
                            if (JSON.parse(response.data) instanceof JSONObject && !TextUtils.isEmpty(response.data)) {
                                mView.onSuccessDetail(JSON.parseObject(response.data, DynamicDetailBean.class));
                            } else {
                                // The merged comment request is always page 1, so false matches
                                // what getCommentList passes for that page.
                                mView.onSuccess(JSON.parseArray(response.data, CommentListBean.class), false);
                            }
                        }
                        // Status 8301 is checked separately from 8201 and reported through
                        // onDeleted with the server's message.
                        if (response.statusCode == 8301)
                            mView.onDeleted(response.statusCode, response.message);
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                    }
                }));
    }

    @Override
    void replayDynamic(int dynamicId, String content, int commentatorId) {
        RequestParams params = new RequestParams();
        params.put("content", content);
        // A zero commentatorId posts a top-level comment by leaving parentCommentatorId out of the
        // query.
        if (commentatorId != 0)
            params.put("parentCommentatorId", commentatorId);
        mCompositeSubscription.add(ApiFactory
                .replayDynamic(dynamicId, params.getUrlParams())
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "applog:info:" + response);
                        if (response.statusCode == 8201) {
                            mView.onReplaySuccess();
                        } else {
                            mView.onReplayError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Transport failures use code -1 and a fixed message, which keeps them
                        // apart from server status codes.
                        mView.onReplayError(-1, "评论失败");
                    }
                }));
    }

    @Override
    public void deleteDynamic(int dynamicId) {
        mCompositeSubscription.add(ApiFactory
                .deleteDynamic(dynamicId)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "applog:info:" + response);
                        if (response.statusCode == 8201) {
                            mView.onDeleteSuccess();
                        } else {
                            mView.onDeleteError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Like replies, a failed request reports code -1 with a fixed message.
                        mView.onDeleteError(-1, "删除动态失败");
                    }
                }));
    }

    @Override
    public void deleteDynamicComment(int commentId, final int postion) {
        mCompositeSubscription.add(ApiFactory.deleteDynamicComment(commentId)
                .subscribe(new BaseSubscriber<String>(null) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "applog:info:" + response);
                        if (response.statusCode == 8201) {
                            // The position is not used in the request and is only echoed back, so
                            // the view knows which row was removed.
                            mView.ondeletedCommentSuccess(postion);
                        } else {
                            // Comment deletion failures reuse onDeleteError, the same callback
                            // used for deleting the whole dynamic.
                            mView.onDeleteError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onDeleteError(-1, "删除评论失败");
                    }
                }));
    }
}
