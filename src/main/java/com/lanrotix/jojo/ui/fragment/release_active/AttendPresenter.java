/*
 * Sends the requests for the joined-activity screen and hands each result to AttendContract.View.
 * getList builds a status filter for the tab, fetches a page of C.SIZE items and parses the JSON
 * data into ActivityAttendBean rows. The two row actions call the server once each and report
 * success or failure with the row position. Code 8201 is the only response treated as success, and
 * all subscriptions are collected in mCompositeSubscription.
 */
package com.lanrotix.jojo.ui.fragment.release_active;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.ActiveEnum;
import com.lanrotix.jojo.bean.response.ActivityAttendBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.Arrays;
import java.util.HashMap;

/**
 * @ 功能介绍：参与的活动列表presenter
 */
public class AttendPresenter extends AttendContract.Presenter {

    /**
     * Types 1, 2 and 3 set a "status" list. Any other type leaves the map empty, so the request
     * carries no status filter.
     */
    @Override
    void getList(final int page, int type, boolean isLoadMore) {
        HashMap map = new HashMap<>();

        switch (type) {
            case 1:
                // Type 1 covers recruiting, recruitment completed and in progress; type 3 covers
                // finished, ended and cancelled.
                map.put("status", Arrays.asList(ActiveEnum.RECRUITMENT.getValue(), ActiveEnum.RECRUITCOMPLETED.getValue(), ActiveEnum.INPROGRESS.getValue()));
                break;
            case 2:
                map.put("status", Arrays.asList(ActiveEnum.WAITEVALUATE.getValue()));
                break;
            case 3:
                map.put("status", Arrays.asList(ActiveEnum.FINISH.getValue(), ActiveEnum.END.getValue(), ActiveEnum.CANCEL.getValue()));
                break;
        }

        mCompositeSubscription.add(ApiFactory.getAttendActivityList(map, page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView, isLoadMore) {

                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            // page != 1 makes the view append later pages and replace the list on
                            // page 1.
                            mView.addList(JSON.parseArray(info.data, ActivityAttendBean.class), page != 1);
                        }
                        // onBaseCompleted runs after both success and failure, so the refresh and
                        // load-more indicators always close.
                        mView.onBaseCompleted();

                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "xiucai:" + e.toString());
                        mView.onBaseCompleted();
                    }
                }));
    }

    /**
     * A non-8201 code and a failed call both end in deleteActiveError, so the view cannot tell
     * them apart.
     */
    @Override
    public void deleteAttendActivity(int id, final int position) {
        mCompositeSubscription.add(ApiFactory.deleteJoinActive(id)
                .subscribe(new BaseSubscriber<String>(mView) {

                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            mView.deleteActive(position);
                        } else {
                            mView.deleteActiveError(position);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "xiucai:" + e.toString());
                        mView.deleteActiveError(position);
                    }
                }));
    }

    @Override
    public void cancleAttendActivity(int id, int activity_id, int position) {
        // The third argument is always 0 here. The position is kept for the callbacks and not sent
        // to the server.
        mCompositeSubscription.add(ApiFactory.cancelJoinActive(id, activity_id,0)
                .subscribe(new BaseSubscriber<String>(mView) {

                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            mView.cancelSuccess(position);
                        } else {
                            // The server's own code and message are forwarded, while a failed call
                            // uses -1 and a fixed text.
                            mView.cancelError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.cancelError(-1, "取消报名失败");
                    }
                }));
    }
}
