/*
 * Fetches a group's members and performs ownership transfer through the app's API, reporting each
 * outcome to the attached view. Member loading sends the group id together with the stored current
 * longitude and latitude, falling back to fixed defaults when none are saved. It then flattens the
 * server's two-part reply into one list, with the owner first and flagged. Each request's
 * subscription is added to mCompositeSubscription. In both requests only status code 8201 counts
 * as success.
 */
package com.lanrotix.jojo.ui.activity.message.group.handle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.FriendsListInfo;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupMoreMemberPresenter extends GroupMoreMemberContract.Presenter {
    @Override
    void getGroupMember(String id) {
        mCompositeSubscription.add(ApiFactory.groupMemberList(id, PreferenceHelper.getString("currentLongitude", "121.55001"),
                PreferenceHelper.getString("currentLatitude", "30.84001"))
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        // Any other status passes the server's own code and message to the view.
                        if (info.statusCode == 8201) {
                            // first entry holds the group owner, second entry the other members
                            List<FriendsListInfo.FansRelationDtosBean> data = new ArrayList<>();
                            // The reply is a JSON array. Element 0 wraps the owner as a single
                            // object under "data", and element 1 wraps the other members as an
                            // array under "data". For example, [{data:{owner}},{data:[m1,m2]}]
                            // becomes [owner, m1, m2].
                            JSONArray json = JSON.parseArray(info.data);
                            JSONObject firstData = JSON.parseObject(json.get(0).toString());
                            JSONObject secondData = JSON.parseObject(json.get(1).toString());
                            FriendsListInfo.FansRelationDtosBean groupOwner = JSON.parseObject(firstData.getString("data"), FriendsListInfo.FansRelationDtosBean.class);
                            // Marks the owner so its row shows the badge. Members from the second
                            // entry keep whatever owner value they were parsed with.
                            groupOwner.setOwner(true);
                            data.add(groupOwner);
                            data.addAll(JSON.parseArray(secondData.getString("data"), FriendsListInfo.FansRelationDtosBean.class));
                            mView.getMemberListSuccess(data);
                        } else {
                            mView.getMemberListError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Transport failures are reported with code -1 and a fixed network-error
                        // message rather than the exception.
                        mView.getMemberListError(-1, "网络异常,请稍后再试");
                    }
                }));
    }

    @Override
    void transferGroup(String groupId, String uid) {
        mCompositeSubscription.add(ApiFactory.transferGroup(groupId, uid)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        // Uses the same success test as member loading. On success the view closes
                        // itself.
                        if (info.statusCode == 8201) {
                            mView.transferGroupSuccess();
                        } else {
                            mView.transferGroupError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Mirrors the member-list error path: code -1 and the fixed network-error
                        // message.
                        mView.transferGroupError(-1, "网络异常,请稍后再试");
                    }
                }));
    }
}
