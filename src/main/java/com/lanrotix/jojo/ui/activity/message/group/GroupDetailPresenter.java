/*
 * Fetches group details for the view. It builds request parameters keyed by the kind of
 * identifier, subscribes to the API call, and reports either a parsed GroupDetailBean or an error
 * code and message back to the view.
 */
package com.lanrotix.jojo.ui.activity.message.group;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.GroupDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.log.LogUtil;

public class GroupDetailPresenter extends GroupDetailContract.Presenter {
    @Override
    public void getGroupDetail(String groupId, boolean isGroupId) {
        RequestParams mParams = new RequestParams();
        // The same string goes under "groupId" when isGroupId is true and under "tid" otherwise;
        // for example ("42", false) sends tid=42.
        if (isGroupId)
            mParams.put("groupId", groupId);
        else
            mParams.put("tid", groupId);
        mCompositeSubscription.add(
                ApiFactory.getGroupDetail(mParams.getUrlParams())
                        .subscribe(
                                new BaseSubscriber<String>(mView) {
                                    @Override
                                    public void onBaseSucceed(LzyResponse<String> info) {
                                        LogUtil.i(this, "xiucai:info:" + info);
                                        // Only status 8201 counts as success, and the data string
                                        // is then parsed as JSON into the bean; any other status
                                        // passes the server's code and message to the view
                                        // unchanged.
                                        if (info.statusCode == 8201)
                                            mView.onGetDetailSuccess(JSON.parseObject(info.data, GroupDetailBean.class));
                                        else
                                            mView.onGetDetailError(info.statusCode, info.message);
                                    }

                                    @Override
                                    public void onBaseError(Throwable e) {
                                        // Every failure that reaches this callback is reported as
                                        // status -1 with a fixed message, keeping it apart from
                                        // server status codes.
                                        mView.onGetDetailError(-1, "网络异常,请稍后再试");
                                    }
                                }
                        )
        );
    }

}
