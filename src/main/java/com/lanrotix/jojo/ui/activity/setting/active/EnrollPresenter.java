/*
 * Issues the enrollment-list, audit and finish requests for one activity and turns each reply into
 * a call on the view. Every request is subscribed with a BaseSubscriber that is added to
 * mCompositeSubscription. In every reply handler only status code 8201 counts as success. In the
 * audit and finish handlers, other codes go to the view's error callbacks with the server's code
 * and message, and thrown errors go there with code -1.
 */
package com.lanrotix.jojo.ui.activity.setting.active;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.EnrollBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.log.LogUtil;

import rx.Observable;
import rx.functions.Func1;

public class EnrollPresenter extends EnrollContract.Presenter {


    @Override
    public void getEnrollList(int id, final String status, final int page, boolean isShow) {
        // Loads one page of the list, with isShow handed to BaseSubscriber. page is final so the
        // reply handler can still read it below.
        mCompositeSubscription.add(ApiFactory.getEnrollList(id, status, page, C.SIZE).subscribe(new BaseSubscriber<String>(mView, isShow) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                // On 8201 the data string is itself JSON, and its "userList" field holds a JSON
                // array that is parsed into EnrollBean items. The second argument to addList is
                // false only for page 1, so page 1 gives false and page 2 or later gives true.
                if (info.statusCode == 8201) {
                    JSONObject object = JSON.parseObject(info.data);
                    String result = object.getString("userList");
                    mView.addList(JSON.parseArray(result, EnrollBean.class), page != 1);
                }
                // This runs whatever the status code was, so the view hears that the request ended
                // even when no list was delivered. onBaseError does the same.
                mView.onBaseCompleted();
            }

            @Override
            public void onBaseError(Throwable e) {
                LogUtil.i(this, "xiucai:" + e.toString());
                mView.onBaseCompleted();
            }
        }));
    }

    @Override
    public void auditActivity(int id, int activityId, int userId, final String statue, final int position) {
        // statue and position are final so the reply handler can pass them back to the view.
        mCompositeSubscription.add(ApiFactory.auditActivity(id, activityId, userId, statue).subscribe(new BaseSubscriber<String>(mView, false) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                if (info.statusCode == 8201) {
                    // The status reaches the view lowercased, so a status of "ATTEND" would arrive
                    // as "attend".
                    mView.auditActivitySuccess(statue.toLowerCase(), position);
                } else {
                    mView.auditActivityError(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                LogUtil.i(this, "xiucai:" + e.toString());
                // A thrown error is reported as code -1 with a fixed failure message, through the
                // same callback used for replies other than 8201.
                mView.auditActivityError(-1, "操作失败");
            }
        }));
    }

    @Override
    public void finishSingleActivity(int ids, int activityId, String status, final int position) {
        // The parameters are collected in RequestParams and sent as URL parameters. ids here is a
        // single int.
        RequestParams p = new RequestParams();
        p.put("ids", ids);
        p.put("activityId", activityId);
        p.put("status", status);
        // status is not a final parameter, so the anonymous subscriber captures this final copy
        // instead.
        final String curStatus = status;
        mCompositeSubscription.add(ApiFactory.finishActivity(p.getUrlParams()).subscribe(new BaseSubscriber<String>(mView, false) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                if (info.statusCode == 8201) {
                    // Unlike auditActivity, this passes the status back unchanged, not lowercased.
                    mView.updateSuccess(curStatus, position);
                } else {
                    mView.auditActivityError(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                LogUtil.i(this, "xiucai:" + e.toString());
                mView.auditActivityError(-1, "操作失败");
            }
        }));
    }

    @Override
    public void finishAllActivity(int activityId) {
        RequestParams p = new RequestParams();
        // This uses the same finish endpoint as finishSingleActivity, but it sends isAll=1 and no
        // ids, with the status fixed to ATTEND.
        p.put("isAll", 1);
        p.put("activityId", activityId);
        p.put("status", "ATTEND");
        final int curActive = activityId;
        // flatMap starts the FINISH status update as soon as the first request emits, whatever
        // that reply's status code is. Only the second reply's code is checked below, and an error
        // from either request reaches onBaseError.
        mCompositeSubscription.add(ApiFactory.finishActivity(p.getUrlParams()).flatMap(new Func1<LzyResponse<String>, Observable<LzyResponse<String>>>() {
            @Override
            public Observable<LzyResponse<String>> call(LzyResponse<String> stringLzyResponse) {
                return ApiFactory.updateStatueActive(curActive, "FINISH");
            }
        }).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                if (info.statusCode == 8201) {
                    mView.onSuccessFinish();
                } else {
                    mView.onErrorFinish(info.statusCode, info.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onErrorFinish(-1, "操作错误");
            }
        }));
    }
}
