/*
 * Sends the rating requests through ApiFactory and turns each reply into a View callback. Every
 * subscription goes into mCompositeSubscription. Only statusCode 8201 counts as success. For the
 * tag fetch, the data string is parsed by fastjson as a JSON array of AppraiseTagBean. The three
 * appraise calls share one reply handling: on success they call onSucceed, on a non-8201 status
 * they pass the server code and message to onError, and on a failure they pass -1 with a fixed
 * message.
 */
package com.lanrotix.jojo.ui.activity.setting.appraise;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.AppraiseTagBean;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.log.LogUtil;

public class AppraisePresenter extends AppraiseContract.Presenter {
    @Override
    void getAppraiseTags(String userId) {
        // Non-8201 replies and errors are dropped silently here, so the tag groups keep their
        // earlier contents and no message appears.
        mCompositeSubscription.add(ApiFactory.getAppraiseTags(userId, 20).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "xiucai:info:" + response);
                if (response.statusCode == 8201) {
                    // response.data holds JSON text, and it becomes the list that setTags splits
                    // by type.
                    mView.setTags(JSON.parseArray(response.data, AppraiseTagBean.class));
                }
            }

            @Override
            public void onBaseError(Throwable e) {
            }
        }));
    }

    @Override
    void appraise0(String userId, String orderNo,String tags) {
        mCompositeSubscription.add(ApiFactory.appraise0(userId, orderNo,tags)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        if (response.statusCode == 8201) {
                            mView.onSucceed();
                        } else {
                            // Passes the server's own status code and message to the view, which
                            // shows the message.
                            mView.onError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // A request that fails outright reports code -1 with a fixed message.
                        mView.onError(-1, "评价失败");

                    }
                }));
    }

    @Override
    public void appraise2(String activityId, String tags, float score) {
        // Sent as URL parameters; the score is cut to an int, so 4.7 goes out as "4", and the
        // screen always passes 0.
        RequestParams params = new RequestParams();
        params.put("activityId", activityId);
        params.put("tag", tags);
        params.put("score", String.valueOf((int) score));
        mCompositeSubscription.add(ApiFactory.appraise2(params.getUrlParams())
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        if (response.statusCode == 8201) {
                            mView.onSucceed();
                        } else {
                            mView.onError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onError(-1, "评价失败");

                    }
                }));
    }

    @Override
    public void appraise3(int id,String tags) {
        // Posts the target id and the joined tag string, with the same reply handling as
        // appraise0.
        mCompositeSubscription.add(ApiFactory.appraise3(id,tags)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        if (response.statusCode == 8201) {
                            mView.onSucceed();
                        } else {
                            mView.onError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onError(-1, "评价失败");

                    }
                }));
    }
}
